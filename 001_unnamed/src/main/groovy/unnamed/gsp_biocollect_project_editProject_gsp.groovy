/*
 * Renders the project edit form by writing fixed HTML fragments in index order and calling g and
 * fc tags between them for each input. Text fields carry data-bind attributes that name view-model
 * properties, and several carry data-validation-engine rules. Each help icon takes its body from a
 * closure over a fixed HTML part, and that closure is built just before the icon tag that uses it.
 * Because of this, the order of the calls decides where each input lands in the markup.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_biocollect_project_editProject_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1752043003016L
/**
 * Values from expressions are HTML-encoded on output, while static markup and tag output are
 * written unchanged.
 */
public static final String EXPRESSION_CODEC = 'html'
public static final String STATIC_CODEC = 'none'
public static final String OUT_CODEC = 'none'
public static final String TAGLIB_CODEC = 'none'

@Override
String getGroovyPageFileName() { '/WEB-INF/grails-app/views/project/_editProject.gsp' }

@Override
protected void init() {
    // All instances share this one static map, and nothing here adds to it, so the page declares
    // no JSP tag libraries.
    this.jspTags = JSP_TAGS
}

@Override
def run() {
Writer out = getOut()
Writer expressionOut = getExpressionOut()
this.registerSitemeshPreprocessMode()
printHtmlPart(0)
invokeTag('textField','g',39,['class':(""),'name':("externalId"),'data-bind':("value:externalId")],-1)
printHtmlPart(1)
invokeTag('textField','g',45,['class':(""),'name':("grantId"),'data-bind':("value:grantId")],-1)
printHtmlPart(2)
invokeTag('textField','g',51,['class':(""),'name':("workOrderId"),'data-bind':("value:workOrderId")],-1)
printHtmlPart(3)
invokeTag('textField','g',61,['class':(""),'name':("manager"),'data-bind':("value:manager")],-1)
printHtmlPart(4)
invokeTag('textField','g',68,['class':(""),'name':("funding"),'data-bind':("value:funding"),'data-validation-engine':("validate[custom[number]]")],-1)
printHtmlPart(5)
// This registers HTML part 6 as body 1, and the iconHelp call right after it passes 1 to use that
// part as its help text, so the two calls must stay paired.
createClosureForHtmlPart(6, 1)
invokeTag('iconHelp','fc',91,['title':("Start date")],1)
printHtmlPart(7)
// printView is not declared here, so it is looked up on the page's model; each date picker
// receives it as printable.
invokeTag('datePicker','fc',95,['targetField':("plannedStartDate.date"),'name':("startDate"),'data-validation-engine':("validate[required]"),'printable':(printView),'class':("form-control"),'theme':("btn-dark"),'bs4':("true")],-1)
printHtmlPart(8)
createClosureForHtmlPart(9, 1)
invokeTag('iconHelp','fc',100,['title':("End date")],1)
printHtmlPart(7)
// The future[startDate] rule refers to the start picker by its name attribute, so renaming
// startDate also means changing this rule.
invokeTag('datePicker','fc',104,['targetField':("plannedEndDate.date"),'name':("endDate"),'data-validation-engine':("validate[future[startDate]]"),'printable':(printView),'class':("form-control"),'theme':("btn-dark"),'bs4':("true")],-1)
printHtmlPart(10)
createClosureForHtmlPart(11, 1)
invokeTag('iconHelp','fc',113,['title':("Duration")],1)
printHtmlPart(7)
invokeTag('textField','g',116,['class':(""),'name':("duration"),'data-bind':("value:transients.plannedDuration"),'data-validation-engine':("validate[custom[number]]")],-1)
printHtmlPart(12)
createClosureForHtmlPart(13, 1)
invokeTag('iconHelp','fc',125,['title':("Contract Start date")],1)
printHtmlPart(7)
invokeTag('datePicker','fc',128,['targetField':("contractStartDate.date"),'name':("contractStartDate"),'printable':(printView),'size':("input-large")],-1)
printHtmlPart(14)
createClosureForHtmlPart(15, 1)
invokeTag('iconHelp','fc',133,['title':("Contract End date")],1)
printHtmlPart(7)
invokeTag('datePicker','fc',136,['targetField':("contractEndDate.date"),'name':("contractEndDate"),'data-validation-engine':("validate[future[contractStartDate]]"),'printable':(printView),'size':("input-large")],-1)
printHtmlPart(10)
// Part 11 is reused here, so both Duration help icons show the same body.
createClosureForHtmlPart(11, 1)
invokeTag('iconHelp','fc',145,['title':("Duration")],1)
printHtmlPart(7)
// This field shares the name duration with the planned-duration field above; only its data-bind
// target differs.
invokeTag('textField','g',148,['class':(""),'name':("duration"),'data-bind':("value:transients.contractDuration"),'data-validation-engine':("validate[custom[number]]")],-1)
printHtmlPart(16)
createClosureForHtmlPart(17, 1)
invokeTag('iconHelp','fc',157,['title':("Project status")],1)
printHtmlPart(18)
createClosureForHtmlPart(19, 1)
invokeTag('iconHelp','fc',170,['title':("Timeline")],1)
// The last fragment follows the status and timeline help icons, which are the final dynamic
// output.
printHtmlPart(20)
}
}
