/*
 * Renders the project activity publish view by writing static HTML parts interleaved with Grails
 * tag calls. The status template is rendered both before and after the publish choices, and the
 * yes and no labels are each looked up twice through g:message. Output follows the exact order of
 * the printHtmlPart and invokeTag calls, so reordering them changes the page markup.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_biocollect_projectActivity_publish_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1752043003017L
    /**
     * Only expression output is HTML-encoded; static parts, tag output and the writer use no
     * codec.
     */
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none'
    public static final String TAGLIB_CODEC = 'none'

    String getGroovyPageFileName() {
        return '/WEB-INF/grails-app/views/projectActivity/_publish.gsp'
    }

    def run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        // The trailing -1 tells invokeTag the tag has no body closure.
        invokeTag('render','g',8,[template:'/projectActivity/status'],-1)
        printHtmlPart(1)
        invokeTag('message','g',45,[code:('project.survey.info.publishProject.yes.value')],-1)
        printHtmlPart(2)
        invokeTag('message','g',47,[code:('project.survey.info.publishProject.yes.value')],-1)
        printHtmlPart(3)
        invokeTag('message','g',54,[code:('project.survey.info.publishProject.no.value')],-1)
        printHtmlPart(2)
        invokeTag('message','g',56,[code:('project.survey.info.publishProject.no.value')],-1)
        printHtmlPart(4)
        invokeTag('render','g',76,[template:'/projectActivity/status'],-1)
        printHtmlPart(5)
    }
    
    protected void init() {
        this.jspTags = JSP_TAGS
    }
    
}
