/*
 * Writes one fixed HTML fragment for the read-only issue table. It calls no tags and evaluates no
 * expressions, so the codec settings below have nothing dynamic to encode.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_biocollect_project_issueTableReadOnly_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1752043003016L
public static final String EXPRESSION_CODEC = 'html'
public static final String STATIC_CODEC = 'none'
public static final String OUT_CODEC = 'none'
public static final String TAGLIB_CODEC = 'none'

@Override
String getGroovyPageFileName() { '/WEB-INF/grails-app/views/project/_issueTableReadOnly.gsp' }

@Override
protected void init() {
    this.jspTags = JSP_TAGS
}

@Override
def run() {
Writer out = getOut()
Writer expressionOut = getExpressionOut()
this.registerSitemeshPreprocessMode()
printHtmlPart(0)
}
}
