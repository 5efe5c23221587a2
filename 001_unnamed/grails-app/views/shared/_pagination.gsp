<ul class="${bs == 4 ? 'pagination' : 'pagination pagination-small'}" data-bind="foreach: pageNumbers">
    <li class="page-item"><a class="page-link" href="#" data-bind="text: $data, click: $parent.gotoPage"></a></li>
</ul>
