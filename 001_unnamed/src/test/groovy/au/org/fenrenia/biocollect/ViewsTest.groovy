package au.org.fenrenia.biocollect

import org.junit.BeforeClass
import org.junit.Test

class ViewsTest {

    static GspRenderer renderer

    @BeforeClass
    static void start() {
        renderer = new GspRenderer()
    }

    @Test
    void mobileRendersTheAboutProjectTemplate() {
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
        renderer.render('/project/_nothing.gsp', [:])
    }
}
