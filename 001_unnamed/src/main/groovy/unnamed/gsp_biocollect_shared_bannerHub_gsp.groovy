/*
 * Renders a banner slider for a hub page from the hub configuration's banner images. The image
 * list is stored in the page variable images. Only when that list has entries does the page load
 * the swiper script, build one slide per image inside a sitemesh capture named slider, and then
 * print the transition speed.
 */
package unnamed

import org.grails.gsp.GroovyPage

public class gsp_biocollect_shared_bannerHub_gsp extends GroovyPage {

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
        return '/WEB-INF/grails-app/views/shared/_bannerHub.gsp'
    }

    public Object run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        invokeTag('set','g',1,['var':("images"),'value':(hubConfig.templateConfiguration?.banner?.images)],-1)
        printHtmlPart(0)
        // A null list makes images?.size() null, and null > 0 is false in Groovy, so a hub with no
        // banner images writes nothing after the first HTML part.
        if(true && (images?.size() > 0)) {
            printHtmlPart(0)
            invokeTag('javascript','asset',3,['src':("swiper/swiper.min.js")],-1)
            printHtmlPart(0)
            createTagBody(2, {->
                printHtmlPart(1)
                for( slide in (images) ) {
                    printHtmlPart(2)
                    expressionOut.print(slide.url)
                    printHtmlPart(3)
                    expressionOut.print(hubConfig.title)
                    printHtmlPart(4)
                    // Caption markup is written only for a Groovy-truthy caption, so a null or
                    // empty caption leaves the slide without it.
                    if(true && (slide.caption)) {
                        printHtmlPart(5)
                        expressionOut.print(slide.caption)
                        printHtmlPart(6)
                    }
                    printHtmlPart(7)
                }
                printHtmlPart(8)
            })
            // Body closure 2 becomes the content captured under the tag slider, so the slide
            // markup goes to sitemesh rather than straight into the page at this point.
            invokeTag('captureContent','sitemesh',22,['tag':("slider")],2)
            printHtmlPart(9)
            // The Elvis fallback applies to any falsy speed as well as a missing one, so a
            // transitionSpeed of 0 prints 1000.
            expressionOut.print(hubConfig?.templateConfiguration?.banner?.transitionSpeed?:1000)
            printHtmlPart(10)
        }
    }
}
