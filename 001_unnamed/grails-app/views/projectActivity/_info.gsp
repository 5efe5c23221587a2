<div class="pActivity-info" data-bind="with: current">
    <label for="pActivityName">Survey name</label>
    <input type="text" id="pActivityName" data-bind="value: name">
    <label for="pActivityDescription">Description</label>
    <textarea id="pActivityDescription" data-bind="value: description"></textarea>
</div>
