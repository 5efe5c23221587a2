package au.org.fenrenia.ecodata.forms;

import com.nimbusds.jose.jwk.JWKMatcher;
import com.nimbusds.jose.jwk.JWKSelector;
import com.nimbusds.jose.jwk.source.JWKSource;
import com.nimbusds.jose.proc.SecurityContext;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Starts a context from {@link IntegrationTestConfiguration}, looks up the key whose id is given
 * (any key when none is) through its JWKSource and prints how many keys came back.
 */
public class JwkLookup {

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(IntegrationTestConfiguration.class)) {
            JWKSource<SecurityContext> source = context.getBean(JWKSource.class);
            JWKMatcher matcher = args.length > 0 ? new JWKMatcher.Builder().keyID(args[0]).build() : new JWKMatcher.Builder().build();
            System.out.println("Keys found: " + source.get(new JWKSelector(matcher), null).size());
        }
    }
}
