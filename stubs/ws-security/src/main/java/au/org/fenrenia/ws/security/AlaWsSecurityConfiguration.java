/*
 * Stand-in for the web-service security configuration of the maker's security library, which is
 * not served. It supplies only the OIDC client settings that its subclasses take; nothing is fetched
 * from the sign-in server at start.
 */
package au.org.fenrenia.ws.security;

import org.pac4j.oidc.config.OidcConfiguration;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class AlaWsSecurityConfiguration {

    @Value("${security.oidc.clientId:biocollect}")
    private String clientId;

    @Value("${security.oidc.discoveryUri:http://localhost:8090/.well-known/openid-configuration}")
    private String discoveryUri;

    @Bean
    public OidcConfiguration oidcConfiguration() {
        OidcConfiguration configuration = new OidcConfiguration();
        configuration.setClientId(clientId);
        configuration.setDiscoveryURI(discoveryUri);
        return configuration;
    }
}
