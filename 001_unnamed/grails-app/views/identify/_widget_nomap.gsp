<div id="identifyWidget">
    <input type="text" id="identifySearch" placeholder="Describe what you saw">
    <div id="identifyResults"></div>
</div>
