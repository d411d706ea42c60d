// The host's part for the mixins that can't be made on their own (abstract, or casting this to their target): as
// Fabric Loader has Mixin apply them in the game, it loads a mixin class merged onto its target's stand-in. The merged
// class keeps the mixin's name and its own members, on a subclass of the target with the target's constructors; its
// @Shadow members are left to the target's. It and the mixin's nested classes are defined by a loader of their own.
// Tests call the handlers on it as Mixin would at their injection points.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.common.io.ByteStreams;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

public final class Mixins
{
	// The mixin merged onto its target.
	public static Class<?> merge(Class<?> mixin)
	{
		ClassNode node = new ClassNode();
		new ClassReader(bytes(mixin.getClassLoader(), mixin.getName())).accept(node, 0);
		Type target = (Type) ((List<?>) value(annotation(node.invisibleAnnotations, node.visibleAnnotations, Mixin.class), "value")).get(0);

		// the shadows go; what uses them uses the target's
		Set<String> shadows = new HashSet<>();
		for(FieldNode field : new ArrayList<>(node.fields))
		{
			if(annotation(field.invisibleAnnotations, field.visibleAnnotations, Shadow.class) != null)
			{
				shadows.add(field.name);
				node.fields.remove(field);
			}
		}
		for(MethodNode method : new ArrayList<>(node.methods))
		{
			if(annotation(method.invisibleAnnotations, method.visibleAnnotations, Shadow.class) != null)
				shadows.add(method.name + method.desc);
			if(shadows.contains(method.name + method.desc) || method.name.equals("<init>"))
				node.methods.remove(method);
		}
		for(MethodNode method : node.methods)
		{
			for(AbstractInsnNode insn : method.instructions)
			{
				if(insn instanceof FieldInsnNode && ((FieldInsnNode) insn).owner.equals(node.name) && shadows.contains(((FieldInsnNode) insn).name))
					((FieldInsnNode) insn).owner = target.getInternalName();
				if(insn instanceof MethodInsnNode && ((MethodInsnNode) insn).owner.equals(node.name) && shadows.contains(((MethodInsnNode) insn).name + ((MethodInsnNode) insn).desc))
					((MethodInsnNode) insn).owner = target.getInternalName();
			}
		}

		node.superName = target.getInternalName();
		node.signature = null;
		node.access &= ~Opcodes.ACC_ABSTRACT;
		for(Constructor<?> constructor : loadTarget(mixin, target).getDeclaredConstructors())
		{
			if(Modifier.isPrivate(constructor.getModifiers()))
				continue;
			String desc = Type.getConstructorDescriptor(constructor);
			MethodNode init = new MethodNode(Opcodes.ACC_PUBLIC, "<init>", desc, null, null);
			init.visitVarInsn(Opcodes.ALOAD, 0);
			int slot = 1;
			for(Type argument : Type.getArgumentTypes(desc))
			{
				init.visitVarInsn(argument.getOpcode(Opcodes.ILOAD), slot);
				slot += argument.getSize();
			}
			init.visitMethodInsn(Opcodes.INVOKESPECIAL, target.getInternalName(), "<init>", desc, false);
			init.visitInsn(Opcodes.RETURN);
			node.methods.add(init);
		}

		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		node.accept(writer);
		return new MergedLoader(mixin).define(writer.toByteArray());
	}

	private static Class<?> loadTarget(Class<?> mixin, Type target)
	{
		try
		{
			return Class.forName(target.getClassName(), false, mixin.getClassLoader());
		}
		catch(ClassNotFoundException e)
		{
			throw new IllegalStateException("No target " + target.getClassName() + " for " + mixin.getName(), e);
		}
	}

	private static AnnotationNode annotation(List<AnnotationNode> invisible, List<AnnotationNode> visible, Class<?> type)
	{
		String desc = Type.getDescriptor(type);
		for(List<AnnotationNode> annotations : new List[]{invisible, visible})
		{
			if(annotations != null)
				for(AnnotationNode annotation : annotations)
					if(annotation.desc.equals(desc))
						return annotation;
		}
		return null;
	}

	private static Object value(AnnotationNode annotation, String name)
	{
		for(int i = 0; i < annotation.values.size(); i += 2)
			if(annotation.values.get(i).equals(name))
				return annotation.values.get(i + 1);
		return null;
	}

	private static byte[] bytes(ClassLoader loader, String className)
	{
		try(InputStream in = loader.getResourceAsStream(className.replace('.', '/') + ".class"))
		{
			if(in == null)
				throw new IllegalStateException("No class file for " + className);
			return ByteStreams.toByteArray(in);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	// Defines the merged class and, when it first needs them, the mixin's nested classes (say, a switch's map), so
	// that they share a package with it.
	private static final class MergedLoader extends ClassLoader
	{
		private final String nested;

		MergedLoader(Class<?> mixin)
		{
			super(mixin.getClassLoader());
			this.nested = mixin.getName() + "$";
		}

		Class<?> define(byte[] bytes)
		{
			return defineClass(null, bytes, 0, bytes.length);
		}

		@Override
		protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
		{
			if(!name.startsWith(nested) || findLoadedClass(name) != null)
				return super.loadClass(name, resolve);
			byte[] bytes = bytes(getParent(), name);
			return defineClass(name, bytes, 0, bytes.length);
		}
	}

	private Mixins()
	{
	}
}
