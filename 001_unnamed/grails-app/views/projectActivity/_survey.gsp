<div class="pActivity-survey" data-bind="with: current">
    <label for="pActivityForm">Survey form</label>
    <select id="pActivityForm" data-bind="options: $root.pActivityForms, optionsText: 'name', value: pActivityFormName"></select>
</div>
