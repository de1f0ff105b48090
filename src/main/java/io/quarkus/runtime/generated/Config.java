/*
 * Builds the configuration and copies it into typed config root objects kept in static fields.
 * Loading the class builds the configuration and fills the build-time root. At start
 * BootstrapConfigSetup calls createConfig again and RuntimeConfigSetup then calls readConfig,
 * which replaces each run-time root; readConfig depends on that order, since it reads whatever
 * ConfigProvider.getConfig() returns. readRoot computes a root's prefix, and readGroup walks the
 * declared fields by reflection, recursing into readGroup for @ConfigGroup types, readMap for maps
 * and converter for scalar, Optional and collection items.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.Converter;

/**
 * Holds the config roots that the steps read. Each root is filled from the configuration by the
 * rules of its own @ConfigRoot, @ConfigGroup and @ConfigItem annotations. Loading this class looks
 * up no logger of its own.
 */
public final class Config {

    /**
     * Filled once by the static initialiser; readConfig leaves it alone.
     */
    public static volatile HttpBuildTimeConfig HttpBuildTimeConfig_2;
    /**
     * Volatile so that a root replaced by readConfig is seen by threads that read it afterwards.
     */
    public static volatile BannerRuntimeConfig BannerRuntimeConfig_2;
    public static volatile HttpConfiguration HttpConfiguration_2;
    public static volatile LogConfig LogConfig_2;
    public static volatile ShutdownConfig ShutdownConfig_2;
    public static volatile ThreadPoolConfig ThreadPoolConfig_2;
    public static volatile VertxConfiguration VertxConfiguration_2;

    static {
        // Must precede readRoot, which reads from ConfigProvider.getConfig().
        createConfig();
        HttpBuildTimeConfig_2 = readRoot(new HttpBuildTimeConfig());
    }

    private Config() {
    }

    /**
     * Does nothing itself: the first call initialises this class, which builds the configuration
     * and fills the build-time-fixed root.
     */
    public static void ensureInitialized() {
    }

    /**
     * Builds the configuration from application.properties (class path and ./config/), system
     * properties, environment variables and .env, with the active profile, and makes it the one
     * that ConfigProvider.getConfig() returns.
     */
    public static void createConfig() {
        // Each call replaces the configuration, so roots read earlier keep their old values until
        // readConfig runs.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true).build());
    }

    /**
     * Fills the run-time roots afresh from the current configuration.
     */
    public static void readConfig() {
        // Each root is a new object, so a caller still holding the previous one keeps the old
        // values.
        BannerRuntimeConfig_2 = readRoot(new BannerRuntimeConfig());
        HttpConfiguration_2 = readRoot(new HttpConfiguration());
        LogConfig_2 = readRoot(new LogConfig());
        ShutdownConfig_2 = readRoot(new ShutdownConfig());
        ThreadPoolConfig_2 = readRoot(new ThreadPoolConfig());
        VertxConfiguration_2 = readRoot(new VertxConfiguration());
    }

    // The root's name is its @ConfigRoot name, or else its hyphenated class name without the
    // Config, Configuration, RuntimeConfig or BuildTimeConfig ending.
    private static <T> T readRoot(T root) {
        String name = root.getClass().getAnnotation(ConfigRoot.class).name();
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            // For example, with the default name, BannerRuntimeConfig hyphenates to
            // banner-runtime-config and the pattern strips -runtime-config, giving quarkus.banner;
            // VertxConfiguration gives vertx and HttpBuildTimeConfig gives http.
            name = StringUtil.hyphenate(root.getClass().getSimpleName())
                    .replaceFirst("(-runtime|-build-time)?-config(uration)?$", "");
        }
        try {
            // The cast expects the configuration built by createConfig to be a SmallRyeConfig,
            // whose getRawValue and getConverter readGroup uses.
            return readGroup((SmallRyeConfig) ConfigProvider.getConfig(), "quarkus." + name, root);
        } catch (ReflectiveOperationException e) {
            // Wrapped unchecked so readConfig and the static initialiser need no throws clause;
            // inside the initialiser it surfaces as ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
    }

    private static <T> T readGroup(SmallRyeConfig config, String prefix, T group) throws ReflectiveOperationException {
        for (Field field : group.getClass().getDeclaredFields()) {
            // Static fields are not items, and synthetic fields are not declared in the source, so
            // both are skipped.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            // Lets the fields be written even when they are not public.
            field.setAccessible(true);
            ConfigItem item = field.getAnnotation(ConfigItem.class);
            // A field without @ConfigItem is named as a hyphenated item, but below only group and
            // map fields are read for it; a plain unannotated field keeps its value.
            String itemName = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
            String name = prefix;
            // For example, under prefix quarkus.http a field testPort becomes
            // quarkus.http.test-port; ELEMENT_NAME keeps testPort as written, PARENT reuses the
            // prefix itself, and any other name is appended literally.
            if (itemName.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
                name += "." + StringUtil.hyphenate(field.getName());
            } else if (itemName.equals(ConfigItem.ELEMENT_NAME)) {
                name += "." + field.getName();
            } else if (!itemName.equals(ConfigItem.PARENT)) {
                name += "." + itemName;
            }
            Class<?> type = field.getType();
            if (type.isAnnotationPresent(ConfigGroup.class)) {
                // A fresh group instance is filled under the extended prefix and replaces whatever
                // the field held.
                field.set(group, readGroup(config, name, newInstance(type)));
            } else if (type == Map.class) {
                // Compared by identity, so only fields whose declared type is exactly Map are read
                // as maps.
                field.set(group, readMap(config, name, field.getGenericType()));
            } else if (item != null) {
                // The raw string comes back unconverted, so defaults and conversion are applied
                // here.
                String value = config.getRawValue(name);
                // An empty value counts as absent: with an empty value and a default of 8080, the
                // string 8080 is converted instead.
                if ((value == null || value.isEmpty()) && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                    value = item.defaultValue();
                }
                Optional<?> converted;
                try {
                    // The outer optional converter lets a missing item without default become an
                    // empty result; a present value that cannot be converted, such as abc for an
                    // int, raises IllegalArgumentException.
                    converted = Converters.newOptionalConverter(converter(config, field.getGenericType()))
                            .convert(value == null ? "" : value);
                } catch (IllegalArgumentException e) {
                    // Naming the property makes a bad setting easy to find; the exception aborts
                    // readConfig and so the start.
                    throw new ConfigurationException("Invalid value for configuration property " + name + ": "
                            + e.getMessage(), e);
                }
                // A primitive field keeps its initial value when the result is empty, because
                // Field.set with null throws for primitives; other fields get the converted value
                // or null.
                if (converted.isPresent() || !type.isPrimitive()) {
                    field.set(group, converted.orElse(null));
                }
            }
        }
        return group;
    }

    // A map of groups is keyed by the name segment after the map's own name, quoted or not, as in
    // quarkus.log.category."io.vertx".level.
    private static Map<String, Object> readMap(SmallRyeConfig config, String prefix, Type mapType)
            throws ReflectiveOperationException {
        // Index 1 is the map's value type, which readGroup fills as a config group.
        Class<?> valueType = (Class<?>) ((ParameterizedType) mapType).getActualTypeArguments()[1];
        Map<String, Object> map = new HashMap<>();
        // Every property name is scanned, so each map costs time in proportion to all configured
        // properties.
        for (String property : config.getPropertyNames()) {
            if (!property.startsWith(prefix + ".")) {
                continue;
            }
            String rest = property.substring(prefix.length() + 1);
            // With prefix quarkus.log.category and rest "io.vertx".level, the closing quote sits
            // at 9, so end is 10, the segment keeps its quotes and the key is io.vertx; rest
            // foo.level gives end 3 and key foo; rest foo with no dot gives end -1 and the whole
            // rest.
            int end = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('.');
            String segment = end <= 0 ? rest : rest.substring(0, end);
            String key = segment.startsWith("\"") ? segment.substring(1, segment.length() - 1) : segment;
            // Several properties share one key, such as level and handlers under one category, so
            // the group is read once, for the first of them.
            if (!map.containsKey(key)) {
                // The group is read under the segment as written, quotes included, so its item
                // names line up with the property names.
                map.put(key, readGroup(config, prefix + "." + segment, newInstance(valueType)));
            }
        }
        return map;
    }

    private static Converter<?> converter(SmallRyeConfig config, Type type) {
        // Optional<X> gets an optional converter over X's converter; any other parameterised type,
        // such as List<String>, gets a collection converter that builds an ArrayList.
        if (type instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) type).getRawType();
            // Only the first type argument is used, the element type of Optional or of a
            // collection.
            Converter<?> item = converter(config, ((ParameterizedType) type).getActualTypeArguments()[0]);
            return raw == Optional.class ? Converters.newOptionalConverter(item)
                    : Converters.newCollectionConverter(item, ArrayList::new);
        }
        Class<?> cls = (Class<?>) type;
        // Enums go through HyphenateEnumConverter; every other class uses the converter registered
        // with the configuration.
        return cls.isEnum() ? new HyphenateEnumConverter(cls) : config.getConverter(cls);
    }

    private static <T> T newInstance(Class<T> type) throws ReflectiveOperationException {
        // Needs a no-argument constructor, private ones included; without one
        // NoSuchMethodException reaches readRoot, which wraps it.
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
