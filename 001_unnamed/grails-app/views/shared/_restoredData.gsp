<div id="${id}" class="alert alert-info restored-data" style="display:none">
    Unsaved changes were restored.
    <button type="button" class="btn btn-primary" data-bind="click: save">${saveButton}</button>
    <button type="button" class="btn" data-bind="click: cancel">${cancelButton}</button>
</div>
