<div class="pActivity-species" data-bind="with: current">
    <label for="speciesType">Species</label>
    <select id="speciesType" data-bind="value: species.type"><option value="ALL_SPECIES">All species</option><option value="SINGLE_SPECIES">One species</option><option value="GROUP_OF_SPECIES">A list of species</option></select>
</div>
