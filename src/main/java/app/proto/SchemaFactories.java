/*
 * Holds two instance factories: a full one loaded by reflection when that class can be found and
 * built, and a lite one that always exists.
 */
package app.proto;

public final class SchemaFactories {
    public static final InstanceFactory FULL_SCHEMA;
    public static final InstanceFactory LITE_SCHEMA;

    static {
        InstanceFactory factory;
        try {
            Class schemaClass = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            factory = (InstanceFactory)schemaClass.getDeclaredConstructor().newInstance();
        }
        catch(Exception e) {
            factory = null;
        }
        FULL_SCHEMA = factory;
        LITE_SCHEMA = new InstanceFactory();
    }
}
