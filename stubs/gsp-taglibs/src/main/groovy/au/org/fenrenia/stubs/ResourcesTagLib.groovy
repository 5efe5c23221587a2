/*
 * Stand-in for the r: tag library of the Grails 2 resources plugin, which is not served.
 * Modules, images and resources are linked under <context path>/static; script bodies are
 * written in place, whatever their disposition.
 */
package au.org.fenrenia.stubs

import grails.artefact.TagLibrary

class ResourcesTagLib implements TagLibrary {

    static namespace = 'r'

    /** One script element per module named in the comma-separated modules attribute. */
    Closure require = { attrs ->
        attrs.modules?.toString()?.split(',')*.trim()?.findAll()?.each { module ->
            out << "<script type=\"text/javascript\" src=\"${staticPath()}/bundle-${module}.js\"></script>\n"
        }
    }

    /** The body in a script element. */
    Closure script = { attrs, body ->
        out << '<script type="text/javascript">' << body() << '</script>'
    }

    /** An img element for the uri, passing on the other attributes. */
    Closure img = { attrs ->
        def uri = attrs.remove('uri')
        out << "<img src=\"${staticPath()}${uri}\"" << attrs.collect { k, v -> " ${k}=\"${v?.toString()?.encodeAsHTML()}\"" }.join('') << '/>'
    }

    /** The URL of a file in a directory, under the plugin's folder when a plugin is named. */
    Closure resource = { attrs ->
        out << staticPath() << (attrs.plugin ? "/plugins/${attrs.plugin}" : '') << "/${attrs.dir}/${attrs.file}"
    }

    private String staticPath() {
        "${request.contextPath}/static"
    }
}
