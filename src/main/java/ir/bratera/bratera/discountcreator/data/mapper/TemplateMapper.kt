/*
 * Converts server template responses into domain templates. The id, title and days are copied, and
 * each integer rule or result id becomes a string. mapListFrom maps each element and keeps their
 * order.
 */
package ir.bratera.bratera.discountcreator.data.mapper

import ir.bratera.bratera.discountcreator.data.remote.entity.TemplateResponse
import ir.bratera.bratera.discountcreator.domain.entity.Result
import ir.bratera.bratera.discountcreator.domain.entity.Rule
import ir.bratera.bratera.discountcreator.domain.entity.Template

class TemplateMapper : Mapper<TemplateResponse, Template> {

    override fun mapFrom(from: TemplateResponse): Template {
        return Template(
            id = from.id,
            title = from.title,
            days = from.days,
            rules = from.rules.map {
                // Rules and results share one id and value shape in the response, but they map to
                // the separate domain types Rule and Result.
                Rule(
                    id = it.id.toString(),
                    values = it.value
                )
            },
            results = from.results.map {
                Result(
                    id = it.id.toString(),
                    values = it.value
                )
            }
        )
    }

    override fun mapListFrom(fromList: List<TemplateResponse>): List<Template> {
        return fromList.map {
            mapFrom(it)
        }
    }

}
