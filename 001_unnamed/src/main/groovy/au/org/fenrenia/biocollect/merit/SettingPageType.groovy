/*
 * The kinds of page content that administrators keep in the application's settings.
 */
package au.org.fenrenia.biocollect.merit

enum SettingPageType {
    ORGANISATION_LIST_PAGE_HEADER
}
