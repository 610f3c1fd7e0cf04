/*
 * Defines and registers a custom biome. initElements adds a supplier to the element list, so the
 * biome is constructed only when that supplier is called. The constructor fixes its properties and
 * registry name, and gives field_76752_A and field_76753_B the default states of
 * Blocks.field_150350_a and BlockStoneOfTheGods.block. It also sets field_76808_K to false, sets
 * ten counters on field_76760_I to zero and empties four lists. Three client-only overrides return
 * constants whatever their argument.
 */
package pelsarel.world.biome;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.block.BlockStoneOfTheGods;

@ElementsOtakuWorld.ModElement.Tag
public class BiomeBeerusPlanet extends ElementsOtakuWorld.ModElement {

	/**
	 * Final and initialised to null, so Forge's object holder injection must set it once a biome
	 * named "pelsarel:beerusplanet" is registered. Reads made before that see null.
	 */
	@GameRegistry.ObjectHolder("pelsarel:beerusplanet")

	public static final BiomeGenCustom biome = null;

	public BiomeBeerusPlanet(ElementsOtakuWorld instance) {

		super(instance, 1505);
	}

	@Override

	public void initElements() {

		// The lambda defers construction. The constructor reads BlockStoneOfTheGods.block, so the
		// supplier must run after that field is set.
		elements.biomes.add((Supplier<Biome>) () -> new BiomeGenCustom());

	}

	@Override

	public void init(FMLInitializationEvent event) {

	}

	static class BiomeGenCustom extends Biome {

		public BiomeGenCustom() {

			super(new Biome.BiomeProperties("Beerus Planet").func_185395_b(0.0F).func_185398_c(0.0F)

					.func_185402_a(-8728640).func_185400_d(0.0F).func_185410_a(0.0F));

			// This name must match the path of the ObjectHolder string, or the static field stays
			// null.
			setRegistryName("beerusplanet");

			this.field_76752_A = Blocks.field_150350_a.func_176223_P();

			this.field_76753_B = BlockStoneOfTheGods.block.func_176223_P();

			// Each counter below is zeroed on the shared field_76760_I object this biome owns.
			this.field_76760_I.field_76808_K = false;

			this.field_76760_I.field_76832_z = 0;

			this.field_76760_I.field_76802_A = 0;

			this.field_76760_I.field_76803_B = 0;

			this.field_76760_I.field_76804_C = 0;

			this.field_76760_I.field_76798_D = 0;

			this.field_76760_I.field_76807_J = 0;

			this.field_76760_I.field_76799_E = 0;

			this.field_76760_I.field_76800_F = 0;

			this.field_76760_I.field_76805_H = 0;

			this.field_76760_I.field_76801_G = 0;

			// The four lists are cleared in place rather than replaced.
			this.field_76761_J.clear();

			this.field_76762_K.clear();

			this.field_76755_L.clear();

			this.field_82914_M.clear();

		}

		/**
		 * Returns the same constant for every pos, as does func_180625_c below.
		 */
		@SideOnly(Side.CLIENT)

		@Override

		public int func_180627_b(BlockPos pos) {
			return -10968379;
		}

		@SideOnly(Side.CLIENT)

		@Override

		public int func_180625_c(BlockPos pos) {
			return -10968379;
		}

		@SideOnly(Side.CLIENT)

		@Override

		public int func_76731_a(float currentTemperature) {
			// currentTemperature is ignored.
			return -2580568;
		}

		/**
		 * Only delegates to super, so the result equals the inherited behaviour.
		 */
		@Override

		public WorldGenAbstractTree func_150567_a(Random rand) {
			return super.func_150567_a(rand);
		}

	}

}
