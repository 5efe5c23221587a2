/*
 * Renders the head-script resources for the sighting submission form: it requests the client-side
 * modules, then writes one script block of page settings that the form's scripts read. Each value
 * comes from the page model, from application config or from a link built for a controller action.
 * The body closure is handed to the r:script tag, which places the result in the page head. JSON
 * model values pass through scriptJson before they are printed.
 */
import grails.plugins.metadata.GrailsPlugin
import org.grails.gsp.GroovyPage

@GrailsPlugin(name='biocollect-sightings', version='1.01')
public class gsp_biocollectSightings_submitSighting_submitSightingResources_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/plugins/biocollect-sightings-1.01/grails-app/views/submitSighting/_submitSightingResources.gsp" }
public Object run() {
Writer out = getOut()
Writer expressionOut = getExpressionOut()
registerSitemeshPreprocessMode()
invokeTag('require','r',2,['modules':("fileuploads, exif, moment, pigeonhole, bs2_datepicker, udraggable, fontawesome, purl, submitSighting, inview, identify, leafletGoogle, leafletEasyButton")],-1)
printHtmlPart(0)
createTagBody(1, {->
printHtmlPart(1)
// A caller-supplied autocomplete URL wins. Otherwise the BIE base URL plus the auto.jsonp path is
// used.
expressionOut.print((autocompleteUrl ?: grailsApplication.config.bie.baseURL + "/ws/search/auto.jsonp")?.toString()?.encodeAsJavaScript())
printHtmlPart(2)
// The data type must match the URL chosen above: a custom URL is fetched as json, and the default
// BIE endpoint as jsonp.
expressionOut.print(autocompleteUrl ? "json" : "jsonp")
printHtmlPart(3)
expressionOut.print(grailsApplication.config.biocache.baseURL + "/ws")
printHtmlPart(4)
expressionOut.print(grailsApplication.config.bie.baseURL)
printHtmlPart(5)
expressionOut.print(createLink(uri: '/sightingAjax/upload'))
printHtmlPart(6)
expressionOut.print(createLink(controller: "sightingAjax", action: "getBookmarkLocations"))
printHtmlPart(7)
expressionOut.print(createLink(controller: "sightingAjax", action: "saveBookmarkLocation"))
printHtmlPart(8)
expressionOut.print(request.contextPath)
printHtmlPart(9)
// If the encoded bookmarks are empty or null, the literal "{}" is printed instead, so the script
// always gets an object.
expressionOut.print(scriptJson(bookmarks.encodeAsJson() ?: "{}"))
printHtmlPart(10)
expressionOut.print(taxon?.guid?.toString()?.encodeAsJavaScript())
printHtmlPart(11)
expressionOut.print(scriptJson(speciesGroupsMap.encodeAsJson() ?: "{}"))
printHtmlPart(12)
// Stripping the file name leaves only the images directory path for the map marker icons.
expressionOut.print(r.resource(dir:'vendor/leaflet-0.7.3/images', file:'marker-icon.png', plugin:'fieldcapture-sightings').replaceFirst("/marker-icon.png",""))
printHtmlPart(13)
expressionOut.print(scriptJson(user.encodeAsJson() ?: "{}"))
printHtmlPart(14)
expressionOut.print(scriptJson(sighting.encodeAsJson() ?: "{}"))
printHtmlPart(15)
expressionOut.print(createLink(controller:"sightings", action:"validate"))
printHtmlPart(16)
// Elvis falls back on any falsy config value, so a configured zoom of 0 would print "3" and a
// longitude of 0 would print "134".
expressionOut.print(grailsApplication.config.defaultMapLng ?: "134")
printHtmlPart(17)
expressionOut.print(grailsApplication.config.defaultMapLat ?: "-28")
printHtmlPart(18)
expressionOut.print(grailsApplication.config.defaultMapZoom ?: "3")
printHtmlPart(19)
expressionOut.print(grailsApplication.config.defaultGeocodeRegion ?: "AU")
printHtmlPart(20)
expressionOut.print(grailsApplication.config.expectedRegionName ?: "Australasia")
printHtmlPart(21)
expressionOut.print(grailsApplication.config.expectedMinLat ?: "-90")
printHtmlPart(22)
expressionOut.print(grailsApplication.config.expectedMinLng ?: "0")
printHtmlPart(23)
expressionOut.print(grailsApplication.config.expectedMaxLat ?: "0")
printHtmlPart(24)
expressionOut.print(grailsApplication.config.expectedMaxLng ?: "180")
printHtmlPart(25)
// Unlike the Elvis defaults above, these flags default to true only when null, so an explicit
// false is kept.
expressionOut.print(config?.includeSpeciesSelection == null ? true : config?.includeSpeciesSelection)
printHtmlPart(26)
expressionOut.print(config?.includeMap == null ? true : config?.includeMap)
printHtmlPart(27)
expressionOut.print(config?.includeImages == null ? true : config?.includeImages)
printHtmlPart(28)
expressionOut.print(config?.allowGeospatialSpeciesSuggestion == null ? true : config?.allowGeospatialSpeciesSuggestion)
printHtmlPart(29)
})
invokeTag('script','r',1,['disposition':("head")],1)
}
private static String scriptJson(Object json) {
	json.toString().replace("</", "<\\/").replace("<!--", "<\\u0021--")
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	// Every page instance shares the one static tag map.
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1457565672000L
public static final String EXPRESSION_CODEC = 'none'
public static final String STATIC_CODEC = 'none'
public static final String OUT_CODEC = 'none'
public static final String TAGLIB_CODEC = 'none'
}
