/*
 * Renders the graph tab of the project search page as static HTML around one localized
 * introduction message.
 */
package unnamed

import org.grails.gsp.GroovyPage

public class gsp_biocollect_shared_chartGraphTab_gsp extends GroovyPage {

    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1752043003019L
    /**
     * Expressions written through expressionOut are HTML-encoded, while static parts and tag
     * output use no codec.
     */
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none'
    public static final String TAGLIB_CODEC = 'none'

    protected void init() {
        this.jspTags = JSP_TAGS
    }

    public String getGroovyPageFileName() {
        return '/WEB-INF/grails-app/views/shared/_chartGraphTab.gsp'
    }

    public Object run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        // g:message looks up the introduction text under the key project.search.graphTab.intro.
        invokeTag('message','g',10,['code':("project.search.graphTab.intro")],-1)
        printHtmlPart(1)
    }
}
