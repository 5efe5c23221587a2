<div class="pActivity-sites" data-bind="with: current">
    <ul data-bind="foreach: sites"><li data-bind="text: name"></li></ul>
</div>
