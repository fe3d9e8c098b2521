// Stand-in for Minecraft's FoodProperties: the nutrition of an edible item.
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;

    FoodProperties(int nutrition) {
        this.nutrition = nutrition;
    }

    public int m_38744_() { return nutrition; }

    public static class Builder {
        private int nutrition;

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        /** Saturation is not kept here. */
        public Builder m_38758_(float saturationModifier) {
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(nutrition);
        }
    }
}
