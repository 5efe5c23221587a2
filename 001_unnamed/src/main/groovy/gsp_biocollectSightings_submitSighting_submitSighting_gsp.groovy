/*
 * Renders the sighting submission form as HTML by printing fixed markup chunks by index and
 * filling in values from the sighting, user, taxon and config bindings. Errors come first: the
 * hasErrors body lists each field error and sets errorsShown, so the single-message block that
 * follows prints only when no field errors were listed. The form itself appears only when there is
 * no sighting or the sighting has no error. The species, image and map sections are each switched
 * by a config flag that counts as on when unset, and the readonly binding swaps editable inputs
 * for static markup.
 */
import grails.plugins.metadata.GrailsPlugin
import org.grails.gsp.GroovyPage

@GrailsPlugin(name = "biocollect-sightings", version = "1.01")
class gsp_biocollectSightings_submitSighting_submitSighting_gsp extends GroovyPage {
    public String getGroovyPageFileName() { "/WEB-INF/plugins/biocollect-sightings-1.01/grails-app/views/submitSighting/_submitSighting.gsp" }
    public Object run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        // errorsShown starts false so the later message block can tell whether the field-error
        // body below ran.
        invokeTag('set','g',3,['var':("errorsShown"),'value':(false)],-1)
        printHtmlPart(1)
        // The hasErrors body runs only when the sighting bean has errors, which makes it the only
        // place errorsShown turns true; body number 1 is what the invokeTag call after it refers
        // to.
        createTagBody(1, {->
            printHtmlPart(2)
            invokeTag('set','g',5,['var':("errorsShown"),'value':(true)],-1)
            printHtmlPart(3)
            // Wrapping flash.message in raw keeps the html expression codec from escaping it.
            expressionOut.print(raw(flash.message))
            printHtmlPart(4)
            // Repeats once per error with err bound by eachError, and looks up each field label
            // under the message code sighting.field.<field name>.
            createTagBody(2, {->
                printHtmlPart(5)
                invokeTag('message','g',11,['code':("sighting.field.${err.field}")],-1)
                printHtmlPart(6)
                invokeTag('fieldError','g',12,['bean':(sighting),'field':(err.field)],-1)
                printHtmlPart(7)
            })
            invokeTag('eachError','g',13,['var':("err"),'bean':(sighting)],2)
            printHtmlPart(8)
        })
        invokeTag('hasErrors','g',16,['bean':(sighting)],1)
        printHtmlPart(1)
        // Example: with no field errors, no flash message and sighting.error set to a text, that
        // text prints; when both are set, the Elvis below prefers flash.message.
        if(true && (!errorsShown && (flash.message || sighting?.error))) {
            printHtmlPart(3)
            expressionOut.print(raw(flash.message) ?: sighting?.error)
            printHtmlPart(8)
        }
        printHtmlPart(9)
        // Holds when sighting is null or carries no error, which is the same as !sighting?.error.
        if(true && ((sighting && !sighting?.error) || !sighting)) {
            printHtmlPart(10)
            expressionOut.print(sighting?.occurrenceID)
            printHtmlPart(11)
            expressionOut.print(sighting?.outputSpeciesId)
            printHtmlPart(12)
            // A sighting with no userId or recordedBy falls back to the current user's id and
            // display name.
            expressionOut.print(sighting?.userId ?: user?.userId)
            printHtmlPart(13)
            expressionOut.print(sighting?.recordedBy ?: user?.displayName)
            printHtmlPart(14)
            // unset config flags count as true
            if(true && (config?.includeSpeciesSelection == null ?: config?.includeSpeciesSelection)) {
                printHtmlPart(15)
                expressionOut.print(taxon?.taxonConceptID)
                printHtmlPart(16)
                expressionOut.print(taxon?.scientificName)
                printHtmlPart(17)
                expressionOut.print(taxon?.commonName)
                printHtmlPart(18)
                expressionOut.print(taxon?.kingdom)
                printHtmlPart(19)
                expressionOut.print(taxon?.family)
                printHtmlPart(20)
                if(true && (readonly)) {
                    printHtmlPart(21)
                }
                else {
                    printHtmlPart(22)
                    // Called with a trailing string, hasErrors returns 'validationErrors' only
                    // when scientificName has errors, and that text ends up as a CSS class.
                    expressionOut.print(hasErrors(bean: sighting, field: 'scientificName', 'validationErrors'))
                    printHtmlPart(23)
                    // Without a stored status, the radio defaults to confident when the taxon has
                    // a guid and to uncertain otherwise.
                    invokeTag('set','g',128,['var':("confidenceGuess"),'value':(taxon?.guid ? 'confident':'uncertain')],-1)
                    printHtmlPart(24)
                    createTagBody(4, {->
                        printHtmlPart(25)
                        expressionOut.print(it.radio)
                        printHtmlPart(26)
                        expressionOut.print(it.label)
                        printHtmlPart(27)
                    })
                    // A stored status is lowercased to match the values list, so 'Confident'
                    // selects 'confident'; a null status falls back to confidenceGuess.
                    invokeTag('radioGroup','g',135,['name':("identificationVerificationStatus"),'labels':(['Confident', 'Uncertain']),'values':(['confident','uncertain']),'id':("identificationVerificationStatus"),'value':(sighting?.identificationVerificationStatus?.toLowerCase()?:confidenceGuess)],4)
                    printHtmlPart(28)
                    // Both selects are named tag, so a submit carries both group and subgroup
                    // under one parameter; the group options are the keys of speciesGroupsMap.
                    invokeTag('select','g',147,['name':("tag"),'from':(speciesGroupsMap?.keySet()),'id':("speciesGroups"),'class':("span12 input-sm ${hasErrors(bean: sighting, field: 'scientificName', 'validationErrors')}"),'noSelection':(['':'-- Species group --'])],-1)
                    printHtmlPart(29)
                    // The subgroup select starts with no options besides its placeholder.
                    invokeTag('select','g',152,['name':("tag"),'from':([]),'id':("speciesSubgroups"),'class':("span12 input-sm"),'noSelection':(['':'-- Subgroup (select a group first) --'])],-1)
                    printHtmlPart(30)
                    // The identification request checkbox appears only when include.taxonoverflow
                    // is set in the application config.
                    if(true && (grailsApplication.config.include.taxonoverflow)) {
                        printHtmlPart(31)
                        invokeTag('checkBox','g',160,['id':("requireIdentification"),'name':("requireIdentification"),'value':(sighting?.requireIdentification)],-1)
                        printHtmlPart(32)
                    }
                    printHtmlPart(33)
                    // mapIncluded and allowSuggestions follow the same null-counts-as-true rule as
                    // the section flags.
                    invokeTag('set','g',167,['var':("mapIncluded"),'value':(config?.includeMap == null ?: config?.includeMap)],-1)
                    printHtmlPart(34)
                    invokeTag('set','g',169,['var':("allowSuggestions"),'value':(config?.allowGeospatialSpeciesSuggestion == null ?: config?.allowGeospatialSpeciesSuggestion)],-1)
                    printHtmlPart(35)
                    // The suggestion markup needs all three: identify.enabled read with toBoolean,
                    // the map included, and suggestions allowed.
                    if(true && (grailsApplication.config.identify.enabled.toBoolean() && mapIncluded && allowSuggestions)) {
                        printHtmlPart(36)
                    }
                    printHtmlPart(4)
                }
                printHtmlPart(8)
            }
            printHtmlPart(37)
            if(true && (config?.includeImages == null ?: config?.includeImages)) {
                printHtmlPart(38)
                if(true && (!readonly)) {
                    printHtmlPart(39)
                }
                printHtmlPart(40)
                if(true && (readonly)) {
                    printHtmlPart(41)
                }
                else {
                    printHtmlPart(42)
                    // The preselected licence comes from the first multimedia item; a null or
                    // empty multimedia list is falsy in Groovy, so the value is then an empty
                    // string.
                    invokeTag('select','g',218,['from':(grailsApplication.config.sighting.licenses),'name':("imageLicense"),'class':("span5"),'id':("imageLicense"),'value':(sighting?.multimedia?sighting?.multimedia?.get(0)?.license:'')],-1)
                    printHtmlPart(43)
                }
                printHtmlPart(44)
            }
            printHtmlPart(45)
            if(true && (config?.includeMap == null ?: config?.includeMap)) {
                printHtmlPart(46)
                invokeTag('img','r',236,['uri':("/images/spinner.gif"),'class':("spinner0"),'style':("display:none;height: 18px;")],-1)
                printHtmlPart(47)
                expressionOut.print(r.resource(dir:"vendor/leaflet-0.7.3/images", file:"marker-icon.png",plugin:'fieldcapture-sightings'))
                printHtmlPart(48)
                expressionOut.print(hasErrors(bean: sighting, field: 'decimalLatitude', 'validationErrors'))
                printHtmlPart(49)
                expressionOut.print(sighting?.decimalLatitude)
                printHtmlPart(50)
                expressionOut.print(hasErrors(bean: sighting, field: 'decimalLongitude', 'validationErrors'))
                printHtmlPart(49)
                expressionOut.print(sighting?.decimalLongitude)
                printHtmlPart(51)
                // When the config has no accuracyValues, the list 0 to 10000 is used; a sighting
                // with no uncertainty shows the default 50.
                invokeTag('select','g',299,['from':(grailsApplication.config.accuracyValues ?: [0,10,50,100,500,1000,10000]),'id':("coordinateUncertaintyInMeters"),'class':("form-control  ${hasErrors(bean: sighting, field: 'coordinateUncertaintyInMeters', 'validationErrors')}"),'name':("coordinateUncertaintyInMeters"),'value':(sighting?.coordinateUncertaintyInMeters != null ? sighting.coordinateUncertaintyInMeters : 50),'noSelection':(['':'--'])],-1)
                printHtmlPart(52)
                invokeTag('select','g',309,['from':(grailsApplication.config.coordinates.sources),'id':("georeferenceProtocol"),'class':("form-control "),'name':("georeferenceProtocol"),'value':(sighting?.georeferenceProtocol)],-1)
                printHtmlPart(53)
                expressionOut.print(sighting?.locality)
                printHtmlPart(54)
                expressionOut.print(sighting?.locationRemark)
                printHtmlPart(55)
                invokeTag('select','g',338,['name':("bookmarkedLocations"),'id':("bookmarkedLocations"),'from':([]),'optionKey':(''),'optionValue':(''),'noSelection':(['':'-- saved locations --'])],-1)
                printHtmlPart(56)
            }
            printHtmlPart(57)
            if(true && (readonly)) {
                printHtmlPart(58)
            }
            else {
                printHtmlPart(59)
                expressionOut.print(hasErrors(bean: sighting, field: 'eventDate', 'validationErrors'))
                printHtmlPart(60)
                // The date and time inputs are filled separately from the same eventDate, the date
                // here and the time further down.
                expressionOut.print(si.getDateTimeValue(date: sighting?.eventDate, part: 'date'))
                printHtmlPart(61)
            }
            printHtmlPart(62)
            if(true && (readonly)) {
                printHtmlPart(63)
            }
            else {
                printHtmlPart(64)
                expressionOut.print(si.getDateTimeValue(date: sighting?.eventDate, part: 'time'))
                printHtmlPart(65)
            }
            printHtmlPart(66)
            if(true && (readonly)) {
                printHtmlPart(67)
            }
            else {
                printHtmlPart(68)
                // The count select offers 1 to 99 and is not printed when readonly.
                invokeTag('select','g',407,['from':(1..99),'name':("individualCount"),'class':("input-sm form-control smartspinner"),'value':(sighting?.individualCount),'data-validation-engine':("validate[custom[integer], min[1]]"),'id':("individualCount")],-1)
                printHtmlPart(69)
            }
            printHtmlPart(70)
            // timeZoneOffset and the full eventDate are printed outside any readonly test, so they
            // appear in both modes.
            expressionOut.print(sighting?.timeZoneOffset)
            printHtmlPart(71)
            expressionOut.print(sighting?.eventDate)
            printHtmlPart(72)
            if(true && (readonly)) {
                printHtmlPart(73)
            }
            else {
                printHtmlPart(74)
                expressionOut.print(sighting?.occurrenceRemarks)
                printHtmlPart(75)
            }
            printHtmlPart(76)
            if(true && (!readonly)) {
                printHtmlPart(77)
            }
            printHtmlPart(78)
            // The identify widget template renders whether or not the map section above was
            // included.
            invokeTag('render','g',477,['template':("/identify/widget_nomap")],-1)
            printHtmlPart(79)
            // The radius defaults to 5 when defaultRadius is null or 0.
            invokeTag('select','g',488,['name':("radius"),'id':("radius"),'class':("select-mini"),'from':([1, 2, 5, 10, 20]),'value':(defaultRadius?:5)],-1)
            printHtmlPart(80)
        }
        
    }
    /**
     * init assigns this empty map to jspTags, so every instance shares it.
     */
    public static final Map JSP_TAGS = new HashMap()
    protected void init() {
        this.jspTags = JSP_TAGS
    }
    public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
    public static final long LAST_MODIFIED = 1457565672000L
    /**
     * With the html codec, values written to expressionOut are HTML-escaped unless wrapped in raw.
     */
    public static final String EXPRESSION_CODEC = "html"
    public static final String STATIC_CODEC = "none"
    public static final String OUT_CODEC = "none"
    public static final String TAGLIB_CODEC = "none"
}
