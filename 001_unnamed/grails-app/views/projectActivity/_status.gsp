<div class="pActivity-status" data-bind="with: current">
    <span class="label" data-bind="text: published() ? 'Published' : 'Draft'"></span>
</div>
