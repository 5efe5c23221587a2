package au.org.fenrenia.ecodata.forms;

import au.org.fenrenia.ws.security.AlaWsSecurityConfiguration;

import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.source.ImmutableJWKSet;
import com.nimbusds.jose.jwk.source.JWKSource;
import com.nimbusds.jose.proc.SecurityContext;

import org.pac4j.oidc.config.OidcConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class IntegrationTestConfiguration extends AlaWsSecurityConfiguration {

    @Bean
    JWKSource<SecurityContext> jwkSource(OidcConfiguration oidcConfiguration) {

        // The set holds no keys, so every key lookup against this source returns an empty list;
        // immutable, so the empty key set stays fixed for the whole context.
        return new ImmutableJWKSet<>(new JWKSet());
    }

}
