<div id="aboutProject">
    <h3>${project?.name}</h3>
    <p>${project?.description}</p>
</div>
