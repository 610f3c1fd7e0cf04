// Plain stand-in for Minecraft 1.16.5: written for this mod's calls, see README.md.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * The humanoid model that armor is worn on: head, body, arms and legs, each grown by the model
 * size, and whether the wearer crouches. Built, never drawn.
 */
public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	/**
	 * The game's model also has a headwear part drawn over the head, which this stub lacks.
	 */
	public ModelRenderer field_78116_c;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;
	public boolean field_228270_o_;

	public BipedModel(float modelSize) {
		this.field_78116_c = part(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize, 0, 0, 0.0F, 0.0F);
		this.field_78115_e = part(-4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize, 16, 16, 0.0F, 0.0F);
		this.field_178723_h = part(-3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, 40, 16, -5.0F, 2.0F);
		// The left arm and left leg are not mirrored here, unlike the game's model, which mirrors
		// their texture.
		this.field_178724_i = part(-1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, 40, 16, 5.0F, 2.0F);
		this.field_178721_j = part(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, 0, 16, -1.9F, 12.0F);
		this.field_178722_k = part(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, 0, 16, 1.9F, 12.0F);
	}

	private ModelRenderer part(float x, float y, float z, int width, int height, int depth, float delta, int texX, int texY, float pivotX, float pivotY) {
		ModelRenderer part = new ModelRenderer(this);
		part.func_217178_a("", x, y, z, width, height, depth, delta, texX, texY);
		part.func_78793_a(pivotX, pivotY, 0.0F);
		return part;
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only the head turns here; the game's BipedModel also swings the arms and legs by the
		// limb swing and poses them for crouching.
		this.field_78116_c.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		this.field_78116_c.field_78795_f = headPitch * ((float) Math.PI / 180F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		for (ModelRenderer part : new ModelRenderer[]{field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k})
			part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
