/*
 * Renders views through one shared GspRenderer and asserts on substrings of the HTML it returns.
 * The renderer is built once before all tests, because construction sets up the whole Spring
 * context and the static Grails holder. Each test then calls render with a model and sometimes a
 * list of roles. Models are plain maps, apart from one Sighting that carries a rejected field. The
 * checks cover escaping of model values, output of the fc, si, r and asset tags, content gated by
 * flags and admin roles, and layout content appended after the page.
 */
package au.org.fenrenia.biocollect

import org.junit.BeforeClass
import org.junit.Test
import org.springframework.validation.BeanPropertyBindingResult
import org.springframework.validation.Errors

class ViewsTest {

    /**
     * Static because JUnit makes a new instance for each test method, while the renderer must be
     * shared.
     */
    static GspRenderer renderer

    @BeforeClass
    static void start() {
        renderer = new GspRenderer()
    }

    @Test
    void mobileRendersTheAboutProjectTemplate() {
        // The name must come out HTML-escaped: 'Frog <Watch>' appears as Frog &lt;Watch&gt;.
        String html = renderer.render('/project/_mobile.gsp', [project: [name: 'Frog <Watch>', description: 'Count frogs']])
        assert html.contains('<h3>Frog &lt;Watch&gt;</h3>')
        assert html.contains('<p>Count frogs</p>')
    }

    @Test
    void chartGraphTabShowsTheIntroMessage() {
        String html = renderer.render('/shared/_chartGraphTab.gsp', [:])
        assert html.contains('<p class="intro">Charts of the projects that match your search.</p>')
    }

    @Test
    void issueTableReadOnlyBindsTheIssues() {
        assert renderer.render('/project/_issueTableReadOnly.gsp', [:]).contains('<tbody data-bind="foreach: issues">')
    }

    @Test(expected = IllegalArgumentException)
    void unknownViewIsRefused() {
        // No page is found for this path, so render throws before it binds any request.
        renderer.render('/project/_nothing.gsp', [:])
    }

    @Test
    void editProjectWritesFieldsHelpAndDatePickers() {
        // With printView false the view writes inputs. In the expected datePicker markup, name, id
        // and data-bind come first, then the remaining attributes, with class holding the joined
        // class and size values.
        String html = renderer.render('/project/_editProject.gsp', [printView: false])
        assert html.contains('<input type="text" class="" name="grantId" data-bind="value:grantId"')
        assert html.contains('data-original-title="Start date" data-content="The date on which the project starts."')
        assert html.contains('<input type="text" name="endDate" id="endDate" data-bind="datepicker:plannedEndDate.date" data-validation-engine="validate[future[startDate]]" class="form-control"/>')
        // With printView true the date pickers take their printable form, a span bound by text, so
        // no startDate input is written.
        String printed = renderer.render('/project/_editProject.gsp', [printView: true])
        assert printed.contains('<span class="date" data-bind="text:plannedStartDate.date">')
        assert !printed.contains('name="startDate"')
    }

    @Test
    void issueTableRendersRestoredDataAndDatePicker() {
        String html = renderer.render('/project/_issueTable.gsp', [:])
        assert html.contains('<div id="restoredIssueData"')
        assert html.contains('>Cancel edits to issues</button>')
        assert html.contains('data-bind="datepicker:date.date"')
    }

    @Test
    void settingsRendersEveryTemplateThenTheScript() {
        String html = renderer.render('/projectActivity/_settings.gsp', [:])
        // Each indexOf starts at the previous match, so the parts must appear in this order; at >
        // 0 fails on any part that is absent.
        ['pActivity-info', 'pActivity-visibility', 'pActivity-alert', 'pActivity-survey', 'pActivity-species', 'pActivity-sites', 'pActivityPublish']
                .inject(0) { int from, String part -> int at = html.indexOf(part, from); assert at > 0: part; at }
        assert html.trim().endsWith('</script>')
    }

    @Test
    void publishShowsStatusTwiceAndMessageLabels() {
        String html = renderer.render('/projectActivity/_publish.gsp', [:])
        assert html.count('class="pActivity-status"') == 2
        assert html.contains('title="Publish">Publish</button>')
        assert html.contains('title="Unpublish">Unpublish</button>')
    }

    @Test
    void organisationListingIsGatedByRegistrationUserAndAdminRole() {
        // Registration is off, so no registration block is written. The header is the
        // settings.ORGANISATION_LIST_PAGE_HEADER value from application.groovy, as written by
        // getSettingContent.
        String closed = renderer.render('/organisation/_organisationListing.gsp', [allowOrganisationRegistration: false, user: [userId: '1']])
        assert !closed.contains('class="registration"')
        assert closed.contains('<div class="page-header"><h1>Organisations</h1></div>')
        assert closed.contains('<ul class="pagination"')
        assert closed.contains("ko.applyBindings(new OrganisationsViewModel()")
        assert !closed.contains('createOrganisation')
        String anonymous = renderer.render('/organisation/_organisationListing.gsp', [allowOrganisationRegistration: true])
        assert anonymous.contains('class="registration"') && !anonymous.contains('registerOrganisation')
        // ROLE_USER is not in security.adminRoles, so the admin-only create link stays out.
        String member = renderer.render('/organisation/_organisationListing.gsp', [allowOrganisationRegistration: true, user: [userId: '1']], ['ROLE_USER'])
        assert member.contains('registerOrganisation') && !member.contains('createOrganisation')
        // ROLE_FC_ADMIN is an admin role, so userIsAlaOrFcAdmin returns true; the href has no
        // prefix because the mock request's context path is empty.
        String admin = renderer.render('/organisation/_organisationListing.gsp', [:], ['ROLE_FC_ADMIN'])
        assert admin.contains('id="createOrganisation" href="/organisation/create"')
    }

    @Test
    void blogEditCapturesHeadAndWritesTheEntry() {
        // render copies params into the request parameters, where the view reads returnTo.
        String html = renderer.render('/blog/edit.gsp', [hubConfig: [urlPath: 'frogs'], blogEntry: [projectId: 'p1', blogEntryId: 'b7', title: 'Spring count'],
                                                         params: [returnTo: "http://localhost/x'y"]])
        assert html.contains('<title>Edit blog entry | BioCollect</title>')
        assert html.contains('<meta name="breadcrumbParent2" content="/project/index/p1,Project"/>')
        // asset:stylesheet puts the context path, empty here, and /assets/ before the file name.
        assert html.contains('<link rel="stylesheet" href="/assets/blog-manifest.css"/>')
        assert html.contains('blogUpdateUrl: "http://localhost:8080/biocollect/blog/update/b7"')
        assert html.contains('returnTo: "http:\\u002f\\u002flocalhost\\u002fx\\u0027y"')
        assert html.contains('value="Spring count"')
        // modelAsJavascript writes the entry as JSON, with keys in the map's insertion order.
        assert html.contains('var blogEntry = {"projectId":"p1","blogEntryId":"b7","title":"Spring count"};')
    }

    @Test
    void bannerHubCapturesTheSlides() {
        // Only the first image has a caption, hence one caption element below. transitionSpeed 0
        // is expected to come out as speed 1000.
        Map banner = [images: [[url: 'http://localhost/a.jpg', caption: 'Tree <frog>'], [url: 'http://localhost/b.jpg']], transitionSpeed: 0]
        String html = renderer.render('/shared/_bannerHub.gsp', [hubConfig: [title: 'Frog Hub', templateConfiguration: [banner: banner]]])
        assert html.contains('<script type="text/javascript" src="/assets/swiper/swiper.min.js"></script>')
        assert html.contains('speed: 1000')
        // Slides are captured content that render appends after the page, so the search starts at
        // the slider element.
        String slider = html.substring(html.indexOf('<content tag="slider">'))
        assert slider.count('class="swiper-slide"') == 2
        assert slider.count('class="caption"') == 1 && slider.contains('Tree &lt;frog&gt;')
        assert renderer.render('/shared/_bannerHub.gsp', [hubConfig: [title: 'Frog Hub']]).trim().isEmpty()
    }

    @Test
    void blogUsesASafeIdAndTheModelAsJavascript() {
        // attributeSafeValue turns the space in 'site blog' into '_'. modelAsJavascript writes
        // '</' as '<\/', so the title cannot close the script element.
        String html = renderer.render('/shared/_blog.gsp', [type: 'site blog', blog: [[title: '</script>']]])
        assert html.contains('<div id="blog-site_blog"')
        assert html.contains('var blog = [{"title":"<\\/script>"}];')
        assert renderer.render('/shared/_blog.gsp', [type: 'site']).contains('var blog = [];')
    }

    @Test
    void submitSightingFillsTheForm() {
        // getDateTimeValue reads eventDate in its own local time, so the offset is dropped and the
        // time part is 14:30. Uncertainty 0 must select option 0, not the 50 that the second
        // render expects when the value is absent.
        Map model = [sighting: [occurrenceID: 'o1', eventDate: '2024-03-05T14:30:00+11:00', identificationVerificationStatus: 'Uncertain', coordinateUncertaintyInMeters: 0],
                     user: [userId: 'u9', displayName: 'Ann <Lee>'], taxon: [scientificName: 'Litoria aurea'], speciesGroupsMap: [Frogs: []]]
        String html = renderer.render('/submitSighting/_submitSighting.gsp', model)
        assert html.contains('name="recordedBy" id="recordedBy" value="Ann &lt;Lee&gt;"')
        assert html.contains('<input type="radio" name="identificationVerificationStatus" checked="checked" value="uncertain"')
        assert html.contains('<option value="Frogs" >Frogs</option>')
        assert html.contains('<input type="checkbox" name="requireIdentification"')
        assert html.contains('<img src="/static/images/spinner.gif" class="spinner0"')
        assert html.contains('name="eventDateNoTime" placeholder="DD-MM-YYYY" class="form-control " value="05-03-2024"')
        assert html.contains('placeholder="HH:MM" class="form-control" value="14:30"')
        assert html.contains('<div id="identifyWidget">')
        assert html.contains('<option value="0" selected="selected" >0</option>') && !html.contains('<option value="50" selected')
        // render puts the message into flash scope, and it is expected unescaped. Without an
        // eventDate, getDateTimeValue writes nothing, leaving both inputs empty.
        String undated = renderer.render('/submitSighting/_submitSighting.gsp', [sighting: [occurrenceID: 'o2'], flash: [message: '<b>Saved</b>']])
        assert undated.contains('<div class="alert alert-danger"><b>Saved</b>')
        assert undated.contains('placeholder="DD-MM-YYYY" class="form-control " value=""')
        assert undated.contains('placeholder="HH:MM" class="form-control" value=""')
        assert undated.contains('<option value="50" selected="selected" >50</option>')
    }

    @Test
    void submitSightingShowsValidationErrors() {
        Sighting sighting = new Sighting()
        // rejectValue reads the field's current value through bean property access, which is why
        // Sighting declares scientificName as a real property.
        sighting.errors.rejectValue('scientificName', 'sighting.scientificName.required', 'Choose a species')
        String html = renderer.render('/submitSighting/_submitSighting.gsp', [sighting: sighting])
        assert html.contains('<p><strong>Species</strong>: Choose a species</p>')
        assert html.contains('class="span12 validationErrors"')
        // Only the validation block is expected to carry alert-danger, since no flash message is
        // set.
        assert html.count('alert-danger') == 1
    }

    @Test
    void submitSightingResourcesWritesThePageSettings() {
        Map model = [bookmarks: [[name: 'Creek </script>']], user: [userId: '7'], sighting: [:], speciesGroupsMap: [:], config: [includeMap: false]]
        String html = renderer.render('/submitSighting/_submitSightingResources.gsp', model)
        assert html.contains('<script type="text/javascript" src="/static/bundle-leafletEasyButton.js"></script>')
        // Built from bie.baseURL with /ws/search/auto.jsonp appended, then JavaScript-encoded;
        // with this default URL the data type is jsonp.
        assert html.contains('autocompleteUrl: "http:\\u002f\\u002flocalhost:8081\\u002fbie\\u002fws\\u002fsearch\\u002fauto.jsonp",')
        assert html.contains('autocompleteDataType: "jsonp"')
        assert html.contains('bookmarks: [{"name":"Creek <\\u002fscript>"}]')
        assert html.contains('leafletImagesDir: "/static/plugins/fieldcapture-sightings/vendor/leaflet-0.7.3/images"')
        assert html.contains('includeMap: false') && html.contains('includeImages: true')
        // Map plus map gives a new map, so model is unchanged. A custom autocompleteUrl switches
        // the expected data type to json.
        String custom = renderer.render('/submitSighting/_submitSightingResources.gsp', model + [autocompleteUrl: 'http://localhost/auto'])
        assert custom.contains('autocompleteDataType: "json"') && custom.contains('autocompleteUrl: "http:\\u002f\\u002flocalhost\\u002fauto"')
    }
}

/** A sighting that carries validation errors; any other property is unset. */
class Sighting {
    String scientificName
    String eventDate
    /**
     * Bound to this object under the name sighting, so rejected fields are read from it.
     */
    Errors errors = new BeanPropertyBindingResult(this, 'sighting')
    /**
     * Any other property the view reads, such as occurrenceID, yields null instead of throwing
     * MissingPropertyException.
     */
    def propertyMissing(String name) { null }
}
