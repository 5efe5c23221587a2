/*
 * Stand-in for the asset: tag library of the asset pipeline plugin, which is not served.
 * Assets are linked under <context path>/assets.
 */
package au.org.fenrenia.stubs

import grails.artefact.TagLibrary

class AssetsTagLib implements TagLibrary {

    static namespace = 'asset'

    /** A stylesheet link element for src (or href). */
    Closure stylesheet = { attrs ->
        out << "<link rel=\"stylesheet\" href=\"${assetPath(attrs.src ?: attrs.href)}\"/>"
    }

    /** A script element that loads src. */
    Closure javascript = { attrs ->
        out << "<script type=\"text/javascript\" src=\"${assetPath(attrs.src)}\"></script>"
    }

    /** The body in an inline script element of the given type. */
    Closure script = { attrs, body ->
        out << "<script type=\"${attrs.type ?: 'text/javascript'}\">" << body() << '</script>'
    }

    private String assetPath(src) {
        "${request.contextPath}/assets/${src}"
    }
}
