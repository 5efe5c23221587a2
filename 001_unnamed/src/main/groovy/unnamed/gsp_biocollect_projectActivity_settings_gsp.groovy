/*
 * Renders the project activity settings view by interleaving static HTML parts with g:render
 * calls. These pull in the info, visibility, survey alert, survey, species, sites and publish
 * templates in that order. It ends with an asset:script block whose body is a static HTML part.
 * The publish template path matches the page named by the companion publish class, which itself
 * renders the status template.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_biocollect_projectActivity_settings_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1752043003017L
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none'
    public static final String TAGLIB_CODEC = 'none'

    String getGroovyPageFileName() {
        return '/WEB-INF/grails-app/views/projectActivity/_settings.gsp'
    }

    def run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        invokeTag('render','g',70,[template:'/projectActivity/info'],-1)
        printHtmlPart(1)
        invokeTag('render','g',76,[template:'/projectActivity/visibility'],-1)
        printHtmlPart(2)
        invokeTag('render','g',82,[template:'/projectActivity/surveyAlert'],-1)
        printHtmlPart(3)
        invokeTag('render','g',88,[template:'/projectActivity/survey'],-1)
        printHtmlPart(4)
        invokeTag('render','g',94,[template:'/projectActivity/species'],-1)
        printHtmlPart(5)
        invokeTag('render','g',101,[template:'/projectActivity/sites'],-1)
        printHtmlPart(6)
        invokeTag('render','g',106,[template:'/projectActivity/publish'],-1)
        printHtmlPart(7)
        // Registers HTML part 8 as body closure 1, so it must run before the asset:script call
        // that references body 1.
        createClosureForHtmlPart(8, 1)
        invokeTag('script','asset',132,['type':("text/javascript")],1)
        printHtmlPart(9)
    }
    
    protected void init() {
        // Every page instance shares the one static, empty tag map.
        this.jspTags = JSP_TAGS
    }
    
}
