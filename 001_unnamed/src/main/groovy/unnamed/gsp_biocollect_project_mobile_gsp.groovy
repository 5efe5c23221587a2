/*
 * Renders the project mobile view purely by delegating to the aboutCitizenScienceProject template;
 * it writes no HTML of its own.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_biocollect_project_mobile_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1752043003016L
public static final String EXPRESSION_CODEC = 'html'
public static final String STATIC_CODEC = 'none'
public static final String OUT_CODEC = 'none'
public static final String TAGLIB_CODEC = 'none'

@Override
String getGroovyPageFileName() { '/WEB-INF/grails-app/views/project/_mobile.gsp' }

@Override
protected void init() {
    this.jspTags = JSP_TAGS
}

@Override
def run() {
Writer out = getOut()
Writer expressionOut = getExpressionOut()
this.registerSitemeshPreprocessMode()
// No model attribute is given, so this call adds no variables of its own for the template.
invokeTag('render','g',1,['template':("/project/aboutCitizenScienceProject")],-1)
}
}
