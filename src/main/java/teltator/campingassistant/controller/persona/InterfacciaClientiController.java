/*
 * Interface implemented by ClientiController that declares no methods.
 */
package teltator.campingassistant.controller.persona;

public interface InterfacciaClientiController {
}
