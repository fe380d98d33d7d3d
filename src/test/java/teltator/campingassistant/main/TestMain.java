/*
 * Checks that Main.writeConfiguration, with user.home pointed at a temporary folder, returns true
 * and writes a byte-identical copy of res/confProva.cmp under "Camping Assistant" there.
 */
package teltator.campingassistant.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestMain {

	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	@Test
	public void copiaLaConfigurazioneNellaHome() throws Exception {
		String home = System.getProperty("user.home");
		// Redirecting the home keeps the real one untouched; the finally block restores it even
		// when the call fails.
		System.setProperty("user.home", cartella.getRoot().getPath());
		try {
			assertTrue(Main.writeConfiguration("confProva.cmp"));
		} finally {
			System.setProperty("user.home", home);
		}
		File copia = new File(cartella.getRoot(), "Camping Assistant/confProva.cmp");
		// The source path is relative, so the test depends on running from the project root.
		assertArrayEquals(Files.readAllBytes(new File("res/confProva.cmp").toPath()), Files.readAllBytes(copia.toPath()));
	}
}
