/*
 * Renders the blog entry edit page: run writes fixed HTML fragments by index and calls tags in
 * page order. The head part sets layout meta (the bs4 layout, a title, and breadcrumbs to the hub
 * home and the entry's project) and loads the blog stylesheet. It then writes an inline script
 * holding proxy, regions and server URLs, the entry id and the returnTo parameter. The body
 * renders the editBlogEntry template, then a script that embeds the blogEntry model. Output
 * depends on blogEntry, hubConfig and params being in the page model.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_biocollect_blogedit_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1752043003013
    /**
     * Only values printed through expressionOut get HTML encoding; static fragments and tag output
     * are written with no codec.
     */
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none'
    public static final String TAGLIB_CODEC = 'none'


    String getGroovyPageFileName() { "/WEB-INF/grails-app/views/blog/edit.gsp" }
    public Object run() {
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        // Each createTagBody registers a closure under an id that a later invokeTag consumes by
        // that same number (here captureHead with 1), so the body must be created before its tag
        // runs.
        createTagBody(1, {->
            printHtmlPart(1)
            invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':("/"),('name'):("layout"),('content'):("bs4")],-1)
            printHtmlPart(1)
            createTagBody(2, {->
                createTagBody(3, {->
                    printHtmlPart(2)
                    invokeTag('message','g',6,['code':("g.biocollect")],-1)
                })
                invokeTag('captureTitle','sitemesh',6,[:],3)
            })
            invokeTag('wrapTitleTag','sitemesh',6,[:],2)
            printHtmlPart(1)
            // Breadcrumb content is a single url,label pair, so the link built from
            // hubConfig.urlPath sits before the comma and the label after it.
            invokeTag('captureMeta','sitemesh',7,['gsp_sm_xmlClosingForEmptyTag':("/"),('name'):("breadcrumbParent1"),('content'):("${createLink(uri: '/' + hubConfig.urlPath)},Home")],-1)
            printHtmlPart(1)
            invokeTag('captureMeta','sitemesh',9,['gsp_sm_xmlClosingForEmptyTag':("/"),('name'):("breadcrumbParent2"),('content'):("${createLink(controller:'project', action:'index')}/${blogEntry.projectId},Project")],-1)
            printHtmlPart(1)
            invokeTag('captureMeta','sitemesh',10,['gsp_sm_xmlClosingForEmptyTag':("/"),('name'):("breadcrumb"),('content'):("Edit blog entry")],-1)
            printHtmlPart(1)
            invokeTag('stylesheet','asset',11,['src':("blog-manifest.css")],-1)
            printHtmlPart(3)
            createTagBody(2, {->
                printHtmlPart(4)
                // This body becomes the content of the applyCodec tag invoked with body id 3,
                // which sets encodeAs to none for the values printed inside it.
                createTagBody(3, {->
                    printHtmlPart(5)
                    expressionOut.print(createLink(controller: 'proxy', action: 'intersect'))
                    printHtmlPart(6)
                    expressionOut.print(createLink(controller: 'proxy', action: 'features'))
                    printHtmlPart(7)
                    expressionOut.print(createLink(controller: 'proxy', action: 'feature'))
                    printHtmlPart(8)
                    expressionOut.print(grailsApplication.config.spatial.geoserverUrl)
                    printHtmlPart(9)
                    expressionOut.print(createLink(controller: 'regions', action: 'layersStyle'))
                    printHtmlPart(10)
                    expressionOut.print(grailsApplication.config.grails.serverURL)
                    printHtmlPart(11)
                    expressionOut.print(grailsApplication.config.grails.serverURL)
                    printHtmlPart(12)
                    expressionOut.print(blogEntry.blogEntryId)
                    printHtmlPart(13)
                    expressionOut.print(grailsApplication.config.grails.serverURL)
                    printHtmlPart(14)
                    expressionOut.print(grailsApplication.config.grails.serverURL)
                    printHtmlPart(15)
                })
                invokeTag('applyCodec','g',24,['encodeAs':("none")],3)
                printHtmlPart(16)
                // The safe-navigation operator yields null when returnTo is absent instead of
                // throwing; when present it is escaped for use inside a JavaScript string.
                expressionOut.print(params.returnTo?.encodeAsJavaScript())
                printHtmlPart(17)
            })
            invokeTag('script','asset',24,['type':("text/javascript")],2)
            printHtmlPart(1)
            invokeTag('javascript','asset',26,['src':("blog-manifest.js")],-1)
            printHtmlPart(18)
        })
        invokeTag('captureHead','sitemesh',26,[:],1)
        printHtmlPart(18)
        createTagBody(1, {->
            printHtmlPart(19)
            invokeTag('render','g',29,['template':("editBlogEntry")],-1)
            printHtmlPart(20)
            createTagBody(2, {->
                printHtmlPart(21)
                // Embeds blogEntry through the fc modelAsJavascript tag, passing an empty object
                // literal as the default attribute.
                invokeTag('modelAsJavascript','fc',122,['model':(blogEntry),'default':("{}")],-1)
                printHtmlPart(22)
            })
            invokeTag('script','asset',129,['type':("text/javascript")],2)
            printHtmlPart(23)
        })
        invokeTag('captureBody','sitemesh',129,[:],1)
        printHtmlPart(24)
    }
    @Override
    protected void init() {
        // JSP_TAGS starts as an empty HashMap and is never filled here, so no JSP tags are
        // registered for this page.
        this.jspTags = JSP_TAGS
    }
}
