/*
 * Robolectric tests check that each generated drawable and raw resource id resolves to the
 * resource named after its field. Every drawable must then load, and every raw resource's bytes
 * must equal those of its single source file under src/main/res/raw.
 */
package com.quavarex.msn;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	/**
	 * Reads the static field's id value and asserts it maps back to
	 * "com.quavarex.msn:type/fieldName" before returning it.
	 */
	private int id(Field field, String type) throws Exception {
		int id = field.getInt(null);
		assertEquals("com.quavarex.msn:" + type + "/" + field.getName(), resources.getResourceName(id));
		return id;
	}

	@Test
	public void everyDrawableIdGivesItsImage() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			assertNotNull(resources.getDrawable(id(field, "drawable"), null));
		}
	}

	@Test
	public void everyRawIdOpensItsFile() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			// Matching the name plus a dot keeps a field named "a" from picking up "ab.txt".
			File[] files = new File("src/main/res/raw").listFiles((dir, name) -> name.startsWith(field.getName() + "."));
			assertEquals(1, files.length);
			try (InputStream in = resources.openRawResource(id(field, "raw"))) {
				assertArrayEquals(Files.readAllBytes(files[0].toPath()), in.readAllBytes());
			}
		}
	}
}
