/*
 * Builds a Spring context from IntegrationTestConfiguration with the discovery URI supplied as a
 * system property. It then checks that the context's JWKSource finds no key for one key id, and
 * that the OidcConfiguration bean carries that URI.
 */
package au.org.fenrenia.ecodata.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nimbusds.jose.jwk.JWKMatcher;
import com.nimbusds.jose.jwk.JWKSelector;
import com.nimbusds.jose.jwk.source.JWKSource;
import com.nimbusds.jose.proc.SecurityContext;

import org.junit.Test;
import org.pac4j.oidc.config.OidcConfiguration;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class IntegrationTestConfigurationTest {

    @Test
    @SuppressWarnings("unchecked")
    public void jwkSourceAnswersEveryLookupWithNoKeys() throws Exception {
        // Set before the context is built, since injected property values are resolved when beans
        // are created.
        System.setProperty("security.oidc.discoveryUri", "http://localhost:9999/oidc");
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(IntegrationTestConfiguration.class)) {
            JWKSource<SecurityContext> source = context.getBean(JWKSource.class);
            assertTrue(source.get(new JWKSelector(new JWKMatcher.Builder().keyID("any").build()), null).isEmpty());
            assertEquals("http://localhost:9999/oidc", context.getBean(OidcConfiguration.class).getDiscoveryURI());
        } finally {
            // Runs even when an assertion fails, so later tests in the same JVM never see this
            // property.
            System.clearProperty("security.oidc.discoveryUri");
        }
    }
}
