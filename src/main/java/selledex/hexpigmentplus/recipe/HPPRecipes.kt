/*
 * Registers HatShapedRecipe's type and serializer under one identifier when this object first
 * initializes, printing that identifier beforehand.
 */
package selledex.hexpigmentplus.recipe

import selledex.hexpigmentplus.CRegistry

object HPPRecipes{
    init{
        println("Custom Recipe Type"+HatShapedRecipe.IDENTIFIER)
        CRegistry.register(CRegistry.RECIPE_TYPE, HatShapedRecipe.IDENTIFIER, HatShapedRecipe.Type)
        CRegistry.register(CRegistry.RECIPE_SERIALIZER, HatShapedRecipe.IDENTIFIER, HatShapedRecipe.Serializer)
    }
}
