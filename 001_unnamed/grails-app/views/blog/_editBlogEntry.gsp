<form id="blogEntry">
    <label for="title"><g:message code="blog.entry.title"/></label>
    <input type="text" id="title" name="title" value="${blogEntry?.title}" data-bind="value: title">
    <label for="date"><g:message code="blog.entry.date"/></label>
    <input type="text" id="date" name="date" value="${blogEntry?.date}" data-bind="value: date">
    <label for="content"><g:message code="blog.entry.content"/></label>
    <textarea id="content" name="content" data-bind="value: content">${blogEntry?.content}</textarea>
    <button type="button" class="btn btn-primary" data-bind="click: save">Save</button>
</form>
