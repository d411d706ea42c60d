// Stand-in for Fabric API's BlockRenderLayerMap: keeps each block's render layer, in the order put; the host reads
// them with getBlockLayers().
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_2248;

public class BlockRenderLayerMap
{
	public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();

	private final Map<class_2248, class_1921> blockLayers = new LinkedHashMap<>();

	private BlockRenderLayerMap()
	{
	}

	/**
	 * Fabric API's map hands layers to the game; only this stub lets them be read back.
	 */
	public void putBlock(class_2248 block, class_1921 layer)
	{
		blockLayers.put(block, layer);
	}

	public Map<class_2248, class_1921> getBlockLayers()
	{
		return Collections.unmodifiableMap(blockLayers);
	}
}
