package pelsarel.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;

import pelsarel.OtakuWorldModElements;

/**
 * The Saiyan ship's menu: a container type that the Saiyan ship blocks open for the player who
 * right-clicks them, remembering the block it was opened from, and its screen on the client.
 */
@OtakuWorldModElements.ModElement.Tag
public class SaiyanShipGuiGui extends OtakuWorldModElements.ModElement {
	/**
	 * Created in the constructor and read by the registry handler, the container constructor and
	 * the screen registration, so it must be set before any of them run.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public SaiyanShipGuiGui(OtakuWorldModElements instance) {
		super(instance, 2313);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// The handler goes on the mod event bus because registry events fire there; it only
		// registers the type built just above.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Ties the type to its screen on the client; GuiWindow's constructor takes the container,
		// inventory and title in the order the screen factory passes them.
		ScreenManager.func_216911_a(containerType, GuiWindow::new);
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("saiyanshipgui"));
		}
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;

		/**
		 * Keeps the opening player and its world; x, y and z stay 0 when no buffer is given.
		 */
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// The opening block writes its position into the buffer.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		/**
		 * Always true, so the menu never closes on its own because of distance or a missing block.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	/**
	 * The menu's screen: the default foreground draws its title and the inventory's title over
	 * the darkened game; no texture, slots or buttons.
	 */
	@OnlyIn(Dist.CLIENT)
	public static class GuiWindow extends ContainerScreen<GuiContainerMod> {
		public GuiWindow(GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
			super(container, inventory, text);
		}

		@Override
		protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
			this.func_230446_a_(ms);
		}
	}
}
