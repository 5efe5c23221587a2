/*
 * The start: wires the Grails GSP engine with the project's settings, messages, codecs and tag
 * libraries, renders a view with a model and prints the HTML.
 */
package au.org.fenrenia.biocollect

import au.org.fenrenia.biocollect.merit.FcTagLib
import au.org.fenrenia.biocollect.sightings.SightingsTagLib
import au.org.fenrenia.stubs.AssetsTagLib
import au.org.fenrenia.stubs.ResourcesTagLib
import grails.core.DefaultGrailsApplication
import grails.core.GrailsApplication
import grails.core.support.proxy.DefaultProxyHandler
import grails.spring.BeanBuilder
import grails.util.GrailsWebMockUtil
import grails.util.Holders
import groovy.json.JsonSlurper
import org.grails.config.PropertySourcesConfig
import org.grails.encoder.impl.HTML4Codec
import org.grails.encoder.impl.HTMLJSCodec
import org.grails.encoder.impl.JavaScriptCodec
import org.grails.encoder.impl.RawCodec
import org.grails.gsp.GroovyPagesTemplateEngine
import org.grails.plugins.codecs.DefaultCodecLookup
import org.grails.plugins.codecs.HTMLCodec
import org.grails.plugins.codecs.JSONCodec
import org.grails.plugins.codecs.URLCodec
import org.grails.plugins.codecs.XMLCodec
import org.grails.plugins.web.taglib.ApplicationTagLib
import org.grails.plugins.web.taglib.FormTagLib
import org.grails.plugins.web.taglib.RenderTagLib
import org.grails.plugins.web.taglib.SitemeshTagLib
import org.grails.plugins.web.taglib.ValidationTagLib
import org.grails.taglib.TagLibraryLookup
import org.grails.web.converters.configuration.ConvertersConfigurationInitializer
import org.grails.web.gsp.GroovyPagesTemplateRenderer
import org.grails.web.gsp.io.CachingGrailsConventionGroovyPageLocator
import org.grails.web.mapping.DefaultLinkGenerator
import org.grails.web.mapping.DefaultUrlMappingsHolder
import org.grails.web.pages.DefaultGroovyPagesUriService
import org.grails.web.sitemesh.GSPSitemeshPage
import org.grails.web.sitemesh.GrailsLayoutView
import org.grails.web.util.GrailsApplicationAttributes
import org.springframework.context.annotation.AnnotationConfigUtils
import org.springframework.context.support.ReloadableResourceBundleMessageSource
import org.springframework.mock.web.MockHttpServletRequest
import org.springframework.mock.web.MockHttpServletResponse
import org.springframework.mock.web.MockServletContext
import org.springframework.web.context.WebApplicationContext
import org.springframework.web.context.request.RequestContextHolder
import org.springframework.web.context.support.GenericWebApplicationContext

/**
 * Builds everything once in the constructor: a Spring web context holding the Grails application,
 * codecs, message source, link generator, page locator, template engine and tag libraries. render
 * reuses that context and creates only a mock request per call, so one instance can render many
 * views in turn.
 */
class GspRenderer {

    /**
     * Each class is handed to DefaultGrailsApplication as an artefact and also registered below as
     * a byName-autowired bean under its full class name. That lets its tag closures reach
     * grailsApplication and the other beans.
     */
    static final List<Class> TAG_LIBRARIES = [ApplicationTagLib, FormTagLib, ValidationTagLib, RenderTagLib, SitemeshTagLib,
                                              FcTagLib, SightingsTagLib, ResourcesTagLib, AssetsTagLib]
    /**
     * Given to the application as codec artefacts so the codecLookup bean can supply encodeAsHTML
     * and the other encoders that views and tag libraries call.
     */
    static final List<Class> CODECS = [HTMLCodec, HTML4Codec, XMLCodec, JSONCodec, JavaScriptCodec, HTMLJSCodec, URLCodec, RawCodec]

    static {
        // precompiled pages are only looked up outside development mode
        if (!System.getProperty('grails.env')) {
            // An environment given on the command line is kept. The default is set in the class
            // initialiser so it is in place before the first constructor builds the page locator.
            System.setProperty('grails.env', 'production')
        }
    }

    /**
     * Set once in the constructor and owns every bean; render fetches the locator and the template
     * engine from it.
     */
    final GenericWebApplicationContext context

    GspRenderer() {
        GrailsApplication application = new DefaultGrailsApplication((TAG_LIBRARIES + CODECS) as Class[], GspRenderer.classLoader)
        // Parses the application.groovy resource with ConfigSlurper, so typed lookups such as the
        // settings and admin role keys read by FcTagLib resolve against it.
        application.config = new PropertySourcesConfig(new ConfigSlurper().parse(
                GspRenderer.getResource('/WEB-INF/grails-app/conf/application.groovy')))
        application.initialise()
        Properties views = new Properties()
        GspRenderer.getResourceAsStream('/gsp/views.properties').withStream { views.load(it) }

        context = new GenericWebApplicationContext(new MockServletContext())
        // Registered before the bean definitions so every ref('grailsApplication') below resolves
        // to this instance.
        context.beanFactory.registerSingleton('grailsApplication', application)
        AnnotationConfigUtils.registerAnnotationConfigProcessors(context)
        new BeanBuilder().beans {
            // With fallbackToSystemLocale off, a locale with no bundle of its own falls back to
            // the base messages file, not the JVM locale's, so text is the same on every machine.
            messageSource(ReloadableResourceBundleMessageSource) {
                basename = 'classpath:WEB-INF/grails-app/i18n/messages'
                defaultEncoding = 'UTF-8'
                fallbackToSystemLocale = false
            }
            codecLookup(DefaultCodecLookup) { grailsApplication = ref('grailsApplication') }
            proxyHandler(DefaultProxyHandler)
            convertersConfigurationInitializer(ConvertersConfigurationInitializer) { grailsApplication = ref('grailsApplication') }
            // Holds no mappings, so links follow the generator's conventions: controller blog,
            // action update and id b7 on the serverURL base give that URL plus /blog/update/b7.
            grailsUrlMappingsHolder(DefaultUrlMappingsHolder, [])
            grailsLinkGenerator(DefaultLinkGenerator, application.config.getProperty('grails.serverURL')) {
                urlMappingsHolder = ref('grailsUrlMappingsHolder')
            }
            gspTagLibraryLookup(TagLibraryLookup) { grailsApplication = ref('grailsApplication') }
            groovyPagesUriService(DefaultGroovyPagesUriService)
            groovyPageLocator(CachingGrailsConventionGroovyPageLocator) {
                precompiledGspMap = views
            }
            groovyPagesTemplateEngine(GroovyPagesTemplateEngine) {
                groovyPageLocator = ref('groovyPageLocator')
                tagLibraryLookup = ref('gspTagLibraryLookup')
            }
            groovyPagesTemplateRenderer(GroovyPagesTemplateRenderer) { bean -> bean.autowire = 'byName' }
            TAG_LIBRARIES.each { Class taglib ->
                "${taglib.name}"(taglib) { bean -> bean.autowire = 'byName' }
            }
        }.registerBeans(context)
        context.refresh()
        // Published under both the Grails key and the Spring key, so code that looks the context
        // up from the servlet context by either one finds this context.
        context.servletContext.setAttribute(GrailsApplicationAttributes.APPLICATION_CONTEXT, context)
        context.servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, context)
        application.mainContext = context
        // This holder is static, so a later GspRenderer in the same JVM replaces this application
        // for every reader of Holders.
        Holders.grailsApplication = application
    }

    /**
     * Renders a view (e.g. /project/_mobile.gsp) with a model; 'params' and 'flash' in the model
     * fill the request's parameters and flash scope, and the request's user holds the given roles.
     * Content captured for the layout (sitemesh content tags) follows the page.
     */
    String render(String view, Map model, List<String> roles = []) {
        def source = context.getBean('groovyPageLocator').findPage(view)
        if (!source) {
            throw new IllegalArgumentException("Unknown view: ${view}")
        }
        // A fresh request per call, so roles, attributes and params never carry over from one
        // render to the next.
        def request = new MockHttpServletRequest(context.servletContext)
        // These roles answer request.isUserInRole, which userIsAlaOrFcAdmin checks against
        // security.adminRoles.
        roles.each { request.addUserRole(it) }
        GSPSitemeshPage page = new GSPSitemeshPage()
        // Set before rendering so content captured for the layout lands in this page object, which
        // is read back after the view is written.
        request.setAttribute(GrailsLayoutView.GSP_SITEMESH_PAGE, page)
        // Binds the request to the current thread, where tags read params, flash and the request;
        // the finally block unbinds it even when rendering throws.
        def webRequest = GrailsWebMockUtil.bindMockWebRequest(context, request, new MockHttpServletResponse())
        try {
            // The second-to-last path segment: '/project/_mobile.gsp' splits into project and
            // _mobile.gsp, giving project.
            webRequest.controllerName = view.tokenize('/')[-2]
            // params and flash are copied out of the model and also stay in it; a missing or empty
            // entry adds nothing.
            webRequest.params.putAll((Map) model.params ?: [:])
            webRequest.flashScope.putAll((Map) model.flash ?: [:])
            StringWriter html = new StringWriter()
            context.getBean(GroovyPagesTemplateEngine).createTemplate(source).make(model).writeTo(html)
            // Each captured key page.<tag> becomes a trailing element; page.slider, for instance,
            // is written as <content tag="slider"> followed by its buffer.
            page.propertyKeys.findAll { it.startsWith('page.') }.each { String key ->
                html << "\n<content tag=\"${key - 'page.'}\">" << page.getContentBuffer(key) << '</content>'
            }
            html.toString()
        } finally {
            // Clears the thread-bound request so later code on this thread never sees this
            // render's request.
            RequestContextHolder.resetRequestAttributes()
        }
    }

    /**
     * Prints the HTML of a view: arguments are the view, a JSON file holding the model, then the
     * roles of the current user.
     */
    static void main(String[] args) {
        try {
            if (args.length < 2) {
                throw new IllegalArgumentException('Usage: GspRenderer <view> <model.json> [role...]')
            }
            File modelFile = new File(args[1])
            if (!modelFile.canRead()) {
                throw new IllegalArgumentException("Cannot read the model file ${args[1]}")
            }
            // The top-level JSON value must be an object; any other value fails the cast and ends
            // in the catch below.
            Map model = (Map) new JsonSlurper().parse(modelFile, 'UTF-8')
            // Arguments after the model file are the user's roles; with none, the request holds no
            // roles.
            print new GspRenderer().render(args[0], model, args.drop(2) as List)
            System.out.flush()
        } catch (Exception e) {
            // Any failure, from bad arguments to rendering errors, prints its message and ends the
            // JVM with status 1.
            System.err.println("Rendering failed: ${e.message}")
            System.exit(1)
        }
    }
}
