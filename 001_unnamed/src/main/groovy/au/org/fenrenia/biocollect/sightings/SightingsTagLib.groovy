/*
 * The sightings plugin's own tags (namespace si).
 */
package au.org.fenrenia.biocollect.sightings

import grails.artefact.TagLibrary

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class SightingsTagLib implements TagLibrary {

    static namespace = 'si'

    private static final DateTimeFormatter ISO_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm[:ss][.SSS][XXX][XX][X]")

    /**
     * Writes the date part (dd-MM-yyyy) or the time part (HH:mm) of an event date, as the
     * sighting's date and time inputs take them; nothing when there is no date.
     * @attr date a Date or an ISO 8601 date time, read in its own local time
     * @attr part 'date' or 'time'
     */
    Closure getDateTimeValue = { attrs ->
        if (!attrs.date) {
            return
        }
        LocalDateTime dateTime = attrs.date instanceof Date ?
                LocalDateTime.ofInstant(((Date) attrs.date).toInstant(), ZoneId.systemDefault()) :
                LocalDateTime.parse(attrs.date.toString(), ISO_DATE_TIME)
        out << dateTime.format(DateTimeFormatter.ofPattern(attrs.part == 'time' ? 'HH:mm' : 'dd-MM-yyyy'))
    }
}
