/*
 * Renders the organisation listing page: fixed HTML parts interleaved with sections gated on the
 * model's registration flag and user, a header from the ORGANISATION_LIST_PAGE_HEADER setting, an
 * admin-only create link, the shared pagination template and a closing script block.
 */
package unnamed

import au.org.fenrenia.biocollect.merit.SettingPageType

 class gsp_biocollect_organisation_organisationListing_gsp extends org.grails.gsp.GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1752043003015L
public static final String EXPRESSION_CODEC = 'html'
public static final String STATIC_CODEC = 'none'
public static final String OUT_CODEC = 'none'
public static final String TAGLIB_CODEC = 'none'
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/organisation/_organisationListing.gsp" }
public Object run() {
Writer out = getOut()
Writer expressionOut = getExpressionOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
// Parts 1 to 3 print only when registration is allowed, and part 2 additionally needs a truthy
// user.
if(true && (allowOrganisationRegistration)) {
printHtmlPart(1)
if(true && (user)) {
printHtmlPart(2)
}
printHtmlPart(3)
}
printHtmlPart(4)
invokeTag('getSettingContent','fc',14,['settingType':(SettingPageType.ORGANISATION_LIST_PAGE_HEADER)],-1)
printHtmlPart(5)
// Only users that fc.userIsAlaOrFcAdmin() accepts get the link to this controller's create action.
if(true && (fc.userIsAlaOrFcAdmin())) {
printHtmlPart(6)
expressionOut.print(g.createLink(action:'create'))
printHtmlPart(7)
}
printHtmlPart(8)
invokeTag('render','g',58,['template':("/shared/pagination"),'model':([bs:4])],-1)
printHtmlPart(9)
// Closure 1 wraps HTML part 10 and becomes the body of the asset:script tag invoked next.
createClosureForHtmlPart(10, 1)
invokeTag('script','asset',62,['type':("text/javascript")],1)
}
protected void init() {
this.jspTags = JSP_TAGS
}
}
