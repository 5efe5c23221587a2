/*
 * Renders the editable issue table as fixed HTML around two dynamic pieces: a shared restored-data
 * template and one date picker.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_biocollect_project_issueTable_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1752043003016L
public static final String EXPRESSION_CODEC = 'html'
public static final String STATIC_CODEC = 'none'
public static final String OUT_CODEC = 'none'
public static final String TAGLIB_CODEC = 'none'

@Override
String getGroovyPageFileName() { '/WEB-INF/grails-app/views/project/_issueTable.gsp' }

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
// The model gives the shared template an element id and the labels for its save and cancel
// buttons, all specific to issues.
invokeTag('render','g',3,['template':("/shared/restoredData"),'model':([id:"restoredIssueData", saveButton:"Save issues", cancelButton:"Cancel edits to issues"])],-1)
printHtmlPart(1)
// The validation rule makes the issue date required, and the picker writes its value to the
// date.date field of the bound data.
invokeTag('datePicker','fc',31,['class':("form-control"),'targetField':("date.date"),'name':("date"),'data-validation-engine':("validate[required]"),'bs4':("true"),'theme':("btn-dark")],-1)
printHtmlPart(2)
}
}
