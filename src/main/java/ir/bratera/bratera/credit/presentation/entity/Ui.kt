package ir.bratera.bratera.credit.presentation.entity

/**
 * The ui block of a credit explore item's metadata. Nothing reads its fields, so Gson keeps none.
 */
class Ui
