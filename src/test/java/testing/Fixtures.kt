package testing

/** The shop (vendor 7) as the backend's vendor call (`/api_v2/vendor`) answers it. */
const val VENDOR_JSON = """{"id":7,"title":"Bag shop","identifier":"bags","summary":"Hand-made bags","about_your_life":"Weaver",
"address":"Main st. 1","postal_code":"1234567890","secondary_tel":"02112345678","city":{"id":21,"parent_id":2},
"sheba_number":"123456789012345678901234","sheba_owner":"Sara","sheba_bank":{"id":5},"sheba_verified":true,
"free_shipping_to_same_city":100000,"free_shipping_to_iran":500000,"instagram":"bagshop","telegram_id":"bags",
"owner":{"id":3,"mobile":"09120000001","national_code":"0012345678"}}"""
