/*
 * Renders a blog section whose element id comes from the type model value. It then emits a script
 * block that passes the blog model to JavaScript together with type and the same id. blogId is set
 * once and read twice, so the markup and the script refer to the same element.
 */
package unnamed

import org.grails.gsp.GroovyPage

public class gsp_biocollect_shared_blog_gsp extends GroovyPage {

    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1752043003019L
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none'
    public static final String TAGLIB_CODEC = 'none'

    protected void init() {
        this.jspTags = JSP_TAGS
    }

    public String getGroovyPageFileName() {
        return '/WEB-INF/grails-app/views/shared/_blog.gsp'
    }

    public Object run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        // The id is "blog-" followed by type after fc.attributeSafeValue has made it usable inside
        // an attribute.
        invokeTag('set','g',2,['var':("blogId"),'value':("blog-${fc.attributeSafeValue(['value':(type)])}")],-1)
        printHtmlPart(1)
        expressionOut.print(blogId)
        printHtmlPart(2)
        createTagBody(1, {->
            printHtmlPart(3)
            // The empty list is given as the default for this model output.
            invokeTag('modelAsJavascript','fc',43,['model':(blog),'default':([])],-1)
            printHtmlPart(4)
            expressionOut.print(type)
            printHtmlPart(5)
            expressionOut.print(blogId)
            printHtmlPart(6)
        })
        // Body closure 1 supplies the content of this asset script tag.
        invokeTag('script','asset',51,['type':("text/javascript")],1)
        printHtmlPart(7)
    }
}
