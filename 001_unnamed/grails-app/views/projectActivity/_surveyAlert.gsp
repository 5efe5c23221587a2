<div class="pActivity-alert" data-bind="with: current">
    <label for="alertEmails">Email alerts to</label>
    <input type="text" id="alertEmails" data-bind="value: alert.emailAddresses">
</div>
