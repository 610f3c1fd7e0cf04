/*
 * Adds one block and its item to the mod's element lists, and on the client maps the item to an
 * inventory model. The block carries one horizontal direction. That direction is set from the
 * placing entity, kept in metadata through a matching pair of methods, and changed by rotation and
 * mirroring. Its outline, a thin bar near the top of the cell, follows the same direction. The
 * registry injects the static block field, which item creation and model registration read later.
 */
package pelsarel.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelsarel.ElementsOtakuWorld;
import pelsarel.creativetab.TabObjects;

@ElementsOtakuWorld.ModElement.Tag
public class BlockFluorescentLamp7 extends ElementsOtakuWorld.ModElement {
    /**
     * Null as written; Forge's object holder injection assigns the block registered under this
     * name, so it is null until block registration.
     */
    @GameRegistry.ObjectHolder("pelsarel:fluorescentlamp7")
    public static final Block block = null;

    public BlockFluorescentLamp7(ElementsOtakuWorld instance) {
        super(instance, 160);

    }

    @Override
    public void initElements() {
        // Stores a supplier that builds a new block named to match the holder field above.
        elements.blocks.add(() -> new BlockFluorescentLamp7.BlockCustom().setRegistryName("fluorescentlamp7"));
        // Uses the holder field at call time, so block registration must already have filled it;
        // while it is still null, getRegistryName throws a NullPointerException.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Ties item meta 0 to the "inventory" variant of the block's model; only present on the
        // client.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
                new ModelResourceLocation("pelsarel:fluorescentlamp7", "inventory"));
    }

    public static class BlockCustom extends Block {
        /**
         * One property shared by the state container, metadata, placement, rotation and mirror
         * code; set in the static block below.
         */
        public static final PropertyDirection FACING;

        public BlockCustom() {

            super(Material.field_151573_f);
            func_149663_c("fluorescentlamp7");
            func_149672_a(SoundType.field_185852_e);
            setHarvestLevel("pickaxe", 1);
            func_149711_c(3.0f);
            func_149752_b(15f);
            func_149715_a(1f);
            func_149713_g(0);
            this.func_149647_a(TabObjects.tab);
            // The default state is the base state with FACING set to NORTH, so a state not made by
            // placement faces north.
            func_180632_j(field_176227_L.func_177621_b().func_177226_a((IProperty) FACING,
                    EnumFacing.NORTH));
        }

        @SideOnly(Side.CLIENT)
        public BlockRenderLayer func_180664_k() {
            return BlockRenderLayer.CUTOUT_MIPPED;
        }

        @Override
        public boolean func_149686_d(final IBlockState state) {
            return false;
        }

        public AxisAlignedBB func_185496_a(final IBlockState state, final IBlockAccess source, final BlockPos pos) {
            // Reads BlockHorizontal's property directly, the same object stored in FACING.
            final EnumFacing facing = (EnumFacing) state.func_177229_b(BlockHorizontal.field_185512_D);
            switch (facing) {
                case NORTH: {
                    // Spans x 0.3–0.7, y 0.8–1.0, z 0–1: a 0.4-wide, 0.2-tall bar across the top,
                    // running the cell's full length in z.
                    return new AxisAlignedBB(0.3, 0.8, 0.0, 0.7, 1.0,
                            1.0);
                }
                case WEST: {
                    // AxisAlignedBB sorts corners per axis, so this yields x 0–1, z 0.3–0.7: the
                    // bar oriented along x.
                    return new AxisAlignedBB(0.0, 0.8, 0.7, 1.0, 1.0,
                            0.3);
                }
                case EAST: {
                    return new AxisAlignedBB(1.0, 0.8, 0.3, 0.0, 1.0,
                            0.7);
                }
                // Reached for SOUTH and any other value; once sorted it is x 0.3–0.7, z 0–1, the
                // same as NORTH.
                default: {
                    return new AxisAlignedBB(0.7, 0.8, 1.0, 0.3, 1.0,
                            0.0);
                }
            }
        }

        protected BlockStateContainer func_180661_e() {
            // The qualified reference is this class's own FACING, the container's only property.
            return new BlockStateContainer(this, new IProperty[]{BlockFluorescentLamp7.BlockCustom.FACING});
        }

        public IBlockState func_185499_a(final IBlockState state, final Rotation rot) {
            return state.func_177226_a((IProperty) BlockFluorescentLamp7.BlockCustom.FACING,
                    rot.func_185831_a((EnumFacing) state.func_177229_b((IProperty) BlockFluorescentLamp7.BlockCustom.FACING)));
        }

        public IBlockState func_185471_a(final IBlockState state, final Mirror mirrorIn) {
            return state.func_185907_a(
                    mirrorIn.func_185800_a((EnumFacing) state.func_177229_b((IProperty) BlockFluorescentLamp7.BlockCustom.FACING)));
        }

        public IBlockState func_176203_a(final int meta) {
            // Reads the stored int as a direction; DOWN or UP becomes NORTH, so loading never
            // gives FACING a vertical value.
            EnumFacing facing = EnumFacing.func_82600_a(meta);
            if (facing == EnumFacing.DOWN || facing == EnumFacing.UP) {
                facing = EnumFacing.NORTH;
            }
            return this.func_176223_P().func_177226_a((IProperty) BlockFluorescentLamp7.BlockCustom.FACING,
                    facing);
        }

        public int func_176201_c(final IBlockState state) {
            // Returns the facing's EnumFacing index, the int the meta method above converts back,
            // so the two must remain inverse for saved blocks to reload their direction.
            return ((EnumFacing) state.func_177229_b((IProperty) BlockFluorescentLamp7.BlockCustom.FACING)).func_176745_a();
        }

        public IBlockState func_180642_a(final World worldIn, final BlockPos pos, final EnumFacing facing,
                                         final float hitX, final float hitY, final float hitZ, final int meta,
                                         final EntityLivingBase placer) {
            // The placer alone sets the facing; the hit face, hit point and meta go unused, and a
            // null placer throws a NullPointerException.
            return this.func_176223_P().func_177226_a((IProperty) BlockFluorescentLamp7.BlockCustom.FACING,
                    placer.func_174811_aO().func_176734_d());
        }

        public boolean func_149662_c(final IBlockState state) {
            return false;
        }

        static {
            // Set while the class initializes, before any instance is created, so FACING is ready
            // for the constructor and the state container.
            FACING = BlockHorizontal.field_185512_D;
        }
    }
}
