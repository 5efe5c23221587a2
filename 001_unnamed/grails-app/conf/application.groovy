// The application's settings, read by the start's GrailsApplication. Services run on this machine.
grails.serverURL = 'http://localhost:8080/biocollect'
bie.baseURL = 'http://localhost:8081/bie'
biocache.baseURL = 'http://localhost:8082/biocache'
spatial.geoserverUrl = 'http://localhost:8083/geoserver'

defaultMapLat = '-28'
defaultMapLng = '134'
defaultMapZoom = '3'
defaultGeocodeRegion = 'AU'
expectedRegionName = 'Australasia'
expectedMinLat = '-90'
expectedMinLng = '0'
expectedMaxLat = '0'
expectedMaxLng = '180'

identify.enabled = true
include.taxonoverflow = true
sighting.licenses = ['Creative Commons Attribution', 'Creative Commons Attribution-Noncommercial', 'Creative Commons Attribution-Share Alike']
accuracyValues = [0, 10, 50, 100, 500, 1000, 10000]
coordinates.sources = ['Google maps', 'Google earth', 'GPS device', 'camera/phone', 'physical maps', 'other']

// Users holding either role are ALA or field capture administrators.
security.adminRoles = ['ROLE_ADMIN', 'ROLE_FC_ADMIN']

// Page content kept per SettingPageType.
settings.ORGANISATION_LIST_PAGE_HEADER = '<h1>Organisations</h1>'
