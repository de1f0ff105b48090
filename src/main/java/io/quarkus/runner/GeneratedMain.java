package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The jar's main class. It hands the arguments to Quarkus, which loads ApplicationImpl by name and
 * runs its static steps and doStart. Nothing here may touch logging first.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
