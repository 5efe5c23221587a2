<div class="pActivity-visibility" data-bind="with: current">
    <label><input type="checkbox" data-bind="checked: visibility.embargoed"> Embargo the records of this survey</label>
</div>
