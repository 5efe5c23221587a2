/*
 * The application's own tags (namespace fc) that the views call.
 */
package au.org.fenrenia.biocollect.merit

import grails.artefact.TagLibrary
import groovy.json.JsonOutput

class FcTagLib implements TagLibrary {

    static namespace = 'fc'
    static returnObjectForTags = ['userIsAlaOrFcAdmin']

    /**
     * Writes the model as a JavaScript value, or the default when the model is null.
     * @attr model the value to write as JSON
     * @attr default what to write when the model is null
     */
    Closure modelAsJavascript = { attrs ->
        def json = attrs.model == null ? attrs.default : JsonOutput.toJson(attrs.model)
        out << json?.toString()?.replace('</', '<\\/')?.replace('<!--', '<\\u0021--')
    }

    /**
     * Writes the content stored in the settings for the setting type, nothing when none is set.
     * @attr settingType a SettingPageType
     */
    Closure getSettingContent = { attrs ->
        out << grailsApplication.config.getProperty("settings.${attrs.settingType}", String, '')
    }

    /**
     * True only when the current user holds the ALA or the field capture admin role.
     */
    Closure userIsAlaOrFcAdmin = { attrs ->
        def roles = grailsApplication.config.getProperty('security.adminRoles', List, [])
        roles.any { request.isUserInRole(it as String) }
    }

    /**
     * Writes the value with every character that can't stand in an HTML attribute or id replaced by '_'.
     * @attr value the value
     */
    Closure attributeSafeValue = { attrs ->
        out << (attrs.value?.toString() ?: '').replaceAll(/[^A-Za-z0-9_\-]/, '_')
    }

    /**
     * A help icon whose popover shows the title and the tag's body.
     * @attr title the popover title
     */
    Closure iconHelp = { attrs, body ->
        out << "<a href=\"#\" class=\"helphover\" data-toggle=\"popover\" data-original-title=\"${attrs.title?.encodeAsHTML() ?: ''}\" " +
                "data-content=\"${body()?.toString()?.encodeAsHTML() ?: ''}\"><i class=\"fa fa-question-circle\"></i></a>"
    }

    /**
     * A text input bound to the target field, with a calendar button; when printable, the plain value.
     * @attr name the input's name and id
     * @attr targetField the view model field that the picker is bound to
     * @attr printable writes the value as text instead of an input
     * @attr bs4 use the Bootstrap 4 input group
     * @attr theme the class of the calendar button
     */
    Closure datePicker = { attrs ->
        def name = attrs.remove('name')
        def targetField = attrs.remove('targetField')
        if (attrs.remove('printable')?.toString()?.toBoolean()) {
            out << "<span class=\"date\" data-bind=\"text:${targetField}\">${attrs.value?.encodeAsHTML() ?: ''}</span>"
            return
        }
        boolean bs4 = attrs.remove('bs4')?.toString()?.toBoolean()
        def theme = attrs.remove('theme') ?: 'btn-default'
        def size = attrs.remove('size')
        attrs.class = [attrs.class, size].findAll().join(' ')
        def other = attrs.collect { k, v -> " ${k}=\"${v?.toString()?.encodeAsHTML()}\"" }.join('')
        def input = "<input type=\"text\" name=\"${name}\" id=\"${name}\" data-bind=\"datepicker:${targetField}\"${other}/>"
        out << (bs4 ? "<div class=\"input-group\">${input}<div class=\"input-group-append\">" +
                "<span class=\"btn ${theme}\"><i class=\"fa fa-calendar\"></i></span></div></div>"
                : "<div class=\"input-append\">${input}<span class=\"add-on\"><i class=\"icon-calendar\"></i></span></div>")
    }
}
