/*
 * Builds the container's bean registry. getComponents has addBeans1 fill a map from a fixed string
 * id to a new bean instance, then wraps the map's values in a Components object together with
 * empty observer, context and interceptor-binding collections. A bean that needs another bean is
 * created after it and gets it by looking it up in the same map under that bean's id, so the order
 * of the put calls is the dependency order.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.jackson.ObjectMapperProducer_Bean;
import io.quarkus.jackson.ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Returns a new Components on every call, built from fresh bean instances, so two calls yield
     * two separate sets of beans.
     */
    @Override
    public Components getComponents() {
        Map beans = new HashMap<>();
        addBeans1(beans);
        Collection observers = new ArrayList<>();
        // Observers, contexts and transitive interceptor bindings are passed empty; only the bean
        // collection carries content.
        Collection contexts = new ArrayList<>();
        Map transitiveInterceptorBindings = new HashMap<>();
        // beans.values() is a live view of the map, not a copy. Nothing writes to the map after
        // this point, so the view holds the 13 beans added by addBeans1, in HashMap order rather
        // than insertion order.
        return new Components(beans.values(), observers, contexts, transitiveInterceptorBindings);
    }

    // Producer method beans receive their declaring bean, which must be registered first
    private void addBeans1(Map beans) {
        beans.put("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe", new CommandLineArgumentsProducer_Bean());
        beans.put("7f01717766ad602cbb8025e03fed6aba9823b38b", new ObjectMapperProducer_Bean());
        beans.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", new RouterProducer_Bean());
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
        // The lookup returns the instance just put under that id, so the producer-method bean
        // shares that producer rather than getting a new one. If the id matched no earlier put,
        // get would return null and null would be passed on.
        Object objectMapperProducerBean = beans.get("7f01717766ad602cbb8025e03fed6aba9823b38b");
        // The declaring bean is handed over as a Supplier, so its class must implement Supplier or
        // this cast throws ClassCastException.
        beans.put("f88ee0f3147467fb5d6ddd8743b8232795b4dbb2", new ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean((Supplier) objectMapperProducerBean));
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", new RegisterSerializersAndDeserializersCustomizer_Bean());
        beans.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", new LifecycleEventRunner_Bean());
        // The context resolver depends on the objectMapper producer-method bean, not on a
        // declaring bean. It therefore has to come after that bean, which itself comes after
        // ObjectMapperProducer_Bean, making a two-step chain.
        Object objectMapperBean = beans.get("f88ee0f3147467fb5d6ddd8743b8232795b4dbb2");
        beans.put("cbba353b3c7a0af2446e2b6ef595047923f869bd", new QuarkusObjectMapperContextResolver_Bean((Supplier) objectMapperBean));
        Object currentVertxRequestBean = beans.get("9260aa608251c44230eeb9b234f605844a7622bf");
        beans.put("829d4c411ba464dc4404d780931853771c3a2740", new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean((Supplier) currentVertxRequestBean));
        Object routerProducerBean = beans.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a");
        beans.put("2f4cbcc73234827699a8552d22b09a89e86fc75b", new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean((Supplier) routerProducerBean));
        Object commandLineArgumentsProducerBean = beans.get("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe");
        beans.put("f447fdf257d3038385b5feaae4eab95076bb7b59", new CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean((Supplier) commandLineArgumentsProducerBean));
        // The synthetic Vertx bean and the interceptor bean below take no constructor argument, so
        // their position in the sequence does not matter.
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", new ActivateRequestContextInterceptor_Bean());
    }
}
