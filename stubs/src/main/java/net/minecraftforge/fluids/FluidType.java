// Stand-in for Forge's FluidType: a kind of fluid an entity is asked about (swimming, drowning, riding under it).
package net.minecraftforge.fluids;

public class FluidType {
    private final String descriptionId;

    public FluidType(Properties properties) {
        this.descriptionId = properties.descriptionId;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    @Override
    public String toString() {
        return descriptionId;
    }

    public static final class Properties {
        private String descriptionId = "fluid";

        private Properties() {
        }

        public static Properties create() {
            return new Properties();
        }

        public Properties descriptionId(String id) {
            this.descriptionId = id;
            return this;
        }
    }
}
