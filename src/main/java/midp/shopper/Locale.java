/*
 * Supplies every user-visible text of a shopping-list program in one language, chosen once by the
 * constructor from the prefix of a locale name. The constructor first stores the new instance in
 * the static field current, then runs exactly one of five branches (Russian, Ukrainian, French,
 * Italian, or English as the fallback), each assigning the same set of final fields. Most fields
 * are single captions, prompts or messages. The arrays categories, products and categoryIcons run
 * in parallel by index, so each position describes one shop section with its default items and its
 * icon name. Russian and Ukrainian define 23 sections; French, Italian and English define 25 in
 * one shared order.
 */
package midp.shopper;

/**
 * All instance fields are final and have no access modifier, so they are fixed once the
 * constructor ends and are visible only to classes in midp.shopper.
 */
public class Locale {
	/**
	 * Section names shown to the user; position i is the section whose default items are
	 * products[i] and whose icon name is categoryIcons[i]. Holds 23 entries in the Russian and
	 * Ukrainian branches and 25 in the others.
	 */
	final String categories[];
	/**
	 * Jagged table of default items, one row per section in categories order. Rows differ in
	 * length, even for the same section across languages, so a row index is only meaningful
	 * against the categories array of the same instance. Being final fixes the array references,
	 * not the strings stored in them.
	 */
	final String products[][];
	/**
	 * Five action captions in a fixed slot order shared by every branch; in each branch slot 2
	 * holds the same text as reset and slot 3 the same text as settings, and slot 4 is Send in
	 * English.
	 */
	final String actionNames[];
	/**
	 * Three reset choices that pair by index with resetExplanation; in Russian, index 1 Очистить
	 * все is explained as Не нужно ничего.
	 */
	final String resetTypes[];
	/**
	 * Same length and order as resetTypes, one explanatory sentence per choice.
	 */
	final String resetExplanation[];
	/**
	 * Title text, for example Shopper in English and ListaSpesa in Italian.
	 */
	final String name;
	/**
	 * Captions for commands and buttons run from here through receive; each of the five branches
	 * assigns a value to each of them.
	 */
	final String back;
	final String add;
	final String remove;
	final String enter;
	final String save;
	final String select;
	/**
	 * Header text placed above the list of needed items.
	 */
	final String need;
	/**
	 * Heading for the list of sections, such as Groups in English or Rayons in French.
	 */
	final String groups;
	final String reset;
	final String error;
	final String rename;
	final String quit;
	final String send;
	final String list;
	final String merge;
	final String replace;
	final String ignore;
	final String receive;
	/**
	 * Labels for the contact entry and address-book screens, followed by the message shown while
	 * waiting for an incoming message.
	 */
	final String username;
	final String phone;
	final String address_book;
	final String listening;

	/**
	 * Labels for the settings screen; none is the caption for the disabled or offline choice, such
	 * as Offline in English or Выключено in Russian.
	 */
	final String settings;
	final String none;
	final String pollInterval;
	final String selfPhone;
	final String transport;

	/**
	 * Prompts and dialog texts: phoneNotSet asks for the user's own number, accept and reject
	 * answer the synchronize question, and notEmpty and predefinedCategory word refusals about a
	 * section that still holds items or cannot be renamed.
	 */
	final String phoneNotSet;
	final String accept;
	final String reject;
	final String synchronize;
	final String notEmpty;
	final String predefinedCategory;

	/**
	 * Icon names per section rather than translated text: Russian and Ukrainian share one list of
	 * 23, and French, Italian and English share one identical list of 25, because those three
	 * branches order their sections the same way.
	 */
	final String categoryIcons[];

	/**
	 * Holds the most recently constructed Locale; it is written as the first step of the
	 * constructor.
	 */
	static Locale current;

	/**
	 * Picks the language by testing localeName with startsWith in the order ru, uk, fr, it, and
	 * falls back to English for anything else. The test is case-sensitive and only looks at the
	 * start, so "ru-RU" gives Russian while "RU" or "de" gives English. A null localeName makes
	 * startsWith throw NullPointerException. Java requires every final field to be assigned on
	 * every path, so a newly added text needs a value in all five branches or the class will not
	 * compile.
	 */
	Locale(String localeName) {
		// Replaces any previously stored instance, so the last Locale built is the one held in
		// current.
		current = this;

		// Russian; the prefix test also accepts longer tags such as ru_RU.
		if (localeName.startsWith("ru")) {
			// Russian sections in a fixed order that products and categoryIcons below follow;
			// index 0 Хлеб pairs with the bread row and the boulangerie icon.
			categories = new String[] {
				"Хлеб",
				"Молоко",
				"Бакалея",
				"Овощи",
				"Фрукты",
				"Мясо",
				"Рыба",
				"Сладости",
				"Напитки",
				"Консервы",
				"Морозилка",
				"Ср-ва гигиены",
				"Аптека",
				"Быт. химия",
				"Мелкий ремонт",
				"Канцтовары",
				"Электроника",
				"Машины",
				"Одежда",
				"Кухня",
				"Текстиль",
				"Аксессуары",
				"Садоводство"
			};

			// 23 rows aligned with the sections above. The same name can appear in several rows,
			// for example Фасоль under both groceries and vegetables, and Лампочки under both
			// repair and car supplies, so an item name alone does not identify its section. The
			// trailing comma after the last car-supplies entry adds no element, because Java
			// ignores it in array initializers.
			products = new String[][] {
				new String[] {
					"Белый хлеб",
					"Чёрный хлеб",
					"Булочки",
					"Хлебцы хрустящие",
					"Пирожки",
					"Печенье",
					"Кекс",
					"Пряники",
					"Баранки",
					"Сушки"
				},
				new String[] {
					"Молоко",
					"Кефир",
					"Творог",
					"Сметана",
					"Сыр",
					"Масло слив.",
					"Йогурт",
					"Простокваша",
					"Ряженка",
					"Фрукт. творожки",
					"Сырки",
					"Сливки",
					"Сгущ. молоко",
					"Маргарин"
				},
				new String[] {
					"Сахар",
					"Соль",
					"Кофе",
					"Чай",
					"Какао",
					"Мука",
					"Овсянка",
					"Рис",
					"Гречка",
					"Пшено",
					"Манка",
					"Горох",
					"Фасоль",
					"Чечевица",
					"Перец",
					"Специи",
					"Пряности",
					"Горчица",
					"Уксус",
					"Масло растительное",
					"Оливки",
					"Анчоусы",
					"Цукаты",
					"Тесто",
					"Дрожжи",
					"Бульонные кубики"
				},
				new String[] {
					"Картошка",
					"Морковь",
					"Лук",
					"Свекла",
					"Капуста б/к",
					"Капуста цв.",
					"Кольраби",
					"Брокколи",
					"Помидоры",
					"Огурцы",
					"Сельдерей",
					"Укроп",
					"Петрушка",
					"Лук зеленый",
					"Фасоль",
					"Лук-порей",
					"Чеснок",
					"Грибы"
				},
				new String[] {
					"Яблоки",
					"Груши",
					"Бананы",
					"Апельсины",
					"Грейпфруты",
					"Мандарины",
					"Виноград",
					"Киви",
					"Ананасы",
					"Персики",
					"Хурма",
					"Сливы",
					"Вишня",
					"Клубника",
					"Арбуз",
					"Изюм",
					"Курага",
					"Чернослив",
					"Инжир",
					"Орехи"
				},
				new String[] {
					"Говядина",
					"Свинина",
					"Курица",
					"Индейка",
					"Утка",
					"Грудки кур.",
					"Окорочка кур.",
					"Крылышки кур.",
					"Фарш"
				},
				new String[] {
					"Семга",
					"Форель",
					"Треска",
					"Тунец",
					"Палтус",
					"Окунь",
					"Карп",
					"Краб",
					"Кальмар",
					"Креветки",
					"Мидии"
				},
				new String[] {
					"Торт",
					"Пирожное",
					"Пастила",
					"Зефир",
					"Конфеты",
					"Вафли",
					"Рахат-лукум",
					"Халва",
					"Шоколад"
				},
				new String[] {
					"Вода",
					"Минеральная вода",
					"Сок",
					"Пиво",
					"Вино",
					"Водка",
					"Коньяк",
					"Шампанское",
					"Ликер",
					"Виски",
					"Ром"
				},
				new String[] {
					"Варенье",
					"Джем",
					"Компот",
					"Шоколадная паста",
					"Ореховое масло",
					"Овощи конс.",
					"Грибы конс.",
					"Рыбные консервы",
					"Икра",
					"Соус",
					"Тушенка",
					"Морская капуста"
				},
				new String[] {
					"Пельмени",
					"Вареники",
					"Блинчики",
					"П/фабрик. рыбные",
					"П/фабрик. мясные",
					"Овощи морож.",
					"Картошка для фрит.",
					"Ягоды морож.",
					"Торт замор.",
					"Мороженое"
				},
				new String[] {
					"Зубная щетка",
					"Зубная паста",
					"Зубная нить",
					"Шампунь взр.",
					"Шампунь детск.",
					"Бальзам для волос",
					"Гель для душа",
					"Гель для умывания",
					"Пена для ванн",
					"Дезодорант мужск.",
					"Дезодорант женск.",
					"Краска для волос",
					"Крем для бритья",
					"Крем после бритья",
					"Крем для рук",
					"Крем для ног",
					"Крем для тела",
					"Крем дневной",
					"Крем ночной",
					"Крем для век",
					"Скраб",
					"Пенка для волос",
					"Лак для ногтей",
					"Жидкость для снятия лака",
					"Парфюм",
					"Презервативы",
					"Туалетная бумага",
					"Тест на беременность"
				},
				new String[] {
					"Противопростудные",
					"Обезболивающие",
					"Желудочные",
					"Витамины",
					"Мазь",
					"Антисептики",
					"Лечебные сборы",
					"Перевязочные материалы",
					"Гомеопатия"
				},
				new String[] {
					"Стиральный порошок взр.",
					"Стиральный порошок детск.",
					"Кондиционер д/белья",
					"Ср-во для мытья посуды",
					"Очиститель для стекол",
					"Ср-во для мытья полов",
					"Ср-во для мытья ванн",
					"Антинакипин",
					"Спички",
					"Освежитель воздуха",
					"Губки",
					"Щетка"
				},
				new String[]{
					"Лампочки",
					"Батарейки",
					"Инструменты",
					"Клей",
					"Герметик",
					"Гвозди",
					"Краски",
					"Смеситель",
					"Мастика"
				},
				new String[]{
					"Скотч",
					"Скрепки",
					"Блокнот",
					"Папка",
					"Клей",
					"Конверт",
					"Бумага",
					"Ручка",
					"Карандаши"
				},
				new String[]{
					"DVD",
					"VHS",
					"CD",
					"CD-R",
					"Картридж для принтера",
					"Бумага для принтера"
				},
				new String[]{
					"Омывающая жидкость",
					"Полироль",
					"Автошампунь",
					"Ароматизатор",
					"Дворники",
					"Охлаждающая жидкость",
					"Предохранители",
					"Лампочки",
				},
				new String[]{
					"Носки",
					"Колготки",
					"Белье",
					"Обувь",
					"Рубашка",
					"Брюки",
					"Футболка",
					"Куртка",
					"Шапка",
					"Шарф",
					"Перчатки",
					"Галстук",
					"Костюм спорт.",
					"Купальник"
				},
				new String[]{
					"Доска",
					"Чайник",
					"Кофейник",
					"Сковорода",
					"Кастрюля",
					"Ножницы",
					"Ножи",
					"Приборы столовые",
					"Тарелки",
					"Чашки",
					"Сито",
					"Миски",
					"Контейнеры",
					"Салфетки",
					"Фужеры",
					"Стаканы"
				},
				new String[]{
					"Полотенце д/лица",
					"Полотенце банное",
					"Полотенце кухонное",
					"Носовые платки",
					"Постельное белье",
					"Скатерть",
					"Салфетки",
					"Шторы",
					"Плед",
					"Подушка",
					"Одеяло",
					"Матрац"
				},
				new String[]{
					"Шнурки",
					"Солнечные очки",
					"Нитки",
					"Бумажник",
					"Чемодан",
					"Туалетные принадлежности"
				},
				new String[]{
					"Саженцы",
					"Семена",
					"Удобрения",
					"Инсектициды",
					"Горшки",
					"Компост"
				}
			};

			// Five captions in the shared slot order; slot 4 reads Поручить, which differs from
			// the send caption set further down.
			actionNames = new String[] { "Нужно купить", "Все продукты", "Сбросить", "Настройки", "Поручить" };
			// Order must stay aligned with resetExplanation on the next line: restore, clear all,
			// select all.
			resetTypes = new String[] { "Восстановить", "Очистить все", "Выделить все" };
			resetExplanation = new String[] { "Начнём сначала", "Не нужно ничего", "Нужно всё" };
			// Title shown for the Russian branch; the Ukrainian branch uses the same string.
			name = "За покупками";
			back = "Назад";
			add = "Добавить";
			remove = "Удалить";
			enter = "Ввод";
			// Keeps a trailing colon, like the English Need:.
			need = "Нужно купить:";
			groups = "Секции";
			reset = "Сбросить";
			error = "Ошибка";
			rename = "Переименовать";
			quit = "Выход";
			select = "Выбрать";
			send = "Отправить";
			save = "Сохранить";
			list = "Адреса";
			merge = "Объединить";
			replace = "Заместить";
			ignore = "Игнорировать";
			receive = "Получить";
			username = "Имя";
			phone = "Номер";
			address_book = "Адресная книга";
			listening = "Ждём прихода сообщения...";
			// Asks the user to enter their own phone number.
			phoneNotSet = "Укажите свой номер телефона";

			settings = "Настройки";
			none = "Выключено";
			pollInterval = "Интервал опроса";
			selfPhone = "Мой телефон";
			transport = "Способ связи";
			accept = "Да";
			reject = "Нет";
			// Question text for synchronizing the product list; accept and reject carry its answer
			// captions, Да and Нет.
			synchronize = "Пополнить список продуктов?";
			// Says that every item in the section must be removed first.
			notEmpty = "Удалите сначала все товары в секции";
			predefinedCategory = "Эту категорию переименовать нельзя";

			// Same as the Ukrainian icon list; entry 0 boulangerie matches section 0 Хлеб, and
			// there are 23 entries, as in categories.
			categoryIcons = new String[]
			{
				"boulangerie",
				"dairy",
				"epicerie",
				"legumes",
				"fruits",
				"boucherie",
				"poissonnerie",
				"sweets",
				"boissons",
				"conserves",
				"frozen",
				"hygiene",
				"pharmacie",
				"cleaning",
				"bricolage",
				"papeterie",
				"informatique",
				"automobile",
				"habillement",
				"kitchen",
				"linge",
				"accessoires",
				"jardinage"
			};
		}

		else if (localeName.startsWith("uk")) {
			// Ukrainian sections: the same 23 sections in the same order as the Russian branch, so
			// the icon list and row layout carry over unchanged.
			categories = new String[] {
				"Хлiб",
				"Молоко",
				"Бакалiя",
				"Овочi",
				"Фрукти",
				"М'ясо",
				"Риба",
				"Солодощi",
				"Напої",
				"Консерви",
				"Морозилка",
				"Засоби гiгiєни",
				"Аптека",
				"Побутова хiмiя",
				"Дрiбний ремонт",
				"Канцтовари",
				"Електронiка",
				"Машини",
				"Одежа",
				"Кухня",
				"Текстиль",
				"Аксесуари",
				"Садiвництво"
			};

			// Rows follow the Russian layout section for section, but individual items differ; the
			// fruit row ends with Чорниця and Горiхи, where the Russian row ends with Инжир and
			// Орехи.
			products = new String[][] {
				new String[] {
					"Бiлий хлiб",
					"Чорний хлiб",
					"Булочки",
					"Хлiбцi хрусткi",
					"Пирiжки",
					"Печиво",
					"Кекс",
					"Пряники",
					"Бублики",
					"Сушки"
				},
				new String[] {
					"Молоко",
					"Кефiр",
					"Сир",
					"Сметана",
					"Сир твердий",
					"Масло",
					"Йогурт",
					"Кисляк",
					"Ряжанка",
					"Фруктовi сирки",
					"Сирки",
					"Вершки",
					"Згущене молоко",
					"Маргарин"
				},
				new String[] {
					"Цукор",
					"Сiль",
					"Кава",
					"Чай",
					"Какао",
					"Мука",
					"Вiвсянка",
					"Рис",
					"Гречка",
					"Пшоно",
					"Манка",
					"Горох",
					"Квасоля",
					"Сочевиця",
					"Перець",
					"Специї",
					"Пряностi",
					"Гiрчиця",
					"Оцет",
					"Олiя",
					"Оливки",
					"Анчоуси",
					"Цукати",
					"Тiсто",
					"Дрiжджi",
					"Бульйоннi кубики"
				},
				new String[] {
					"Картопля",
					"Морква",
					"Цибуля",
					"Буряк",
					"Капуста б/к",
					"Капуста цвiтна",
					"Кольрабi",
					"Брокколi",
					"Помiдори",
					"Огiрки",
					"Селера",
					"Крiп",
					"Петрушка",
					"Цибуля зелена",
					"Квасоля",
					"Цибуля-порiй",
					"Часник",
					"Гриби"
				},
				new String[] {
					"Яблука",
					"Грушi",
					"Банани",
					"Апельсини",
					"Грейпфрути",
					"Мандарини",
					"Виноград",
					"Кiвi",
					"Ананаси",
					"Персики",
					"Хурма",
					"Сливи",
					"Вишня",
					"Полуниця",
					"Кавун",
					"Родзинки",
					"Курага",
					"Чорнослив",
					"Чорниця",
					"Горiхи"
				},
				new String[] {
					"Говядина",
					"Свинина",
					"Курка",
					"Iндичка",
					"Качка",
					"Грудки курячi",
					"Окорочки курячi",
					"Крильця курячi",
					"Фарш"
				},
				new String[]{
					"Сьомга",
					"Форель",
					"Трiска",
					"Тунець",
					"Палтус",
					"Окунь",
					"Короп",
					"Краб",
					"Кальмар",
					"Креветки",
					"Мiдiї"
				},
				new String[]{
					"Торт",
					"Тiстечка",
					"Пастила",
					"Зефiр",
					"Цукерки",
					"Вафлi",
					"Рахат-лукум",
					"Халва",
					"Шоколад"
				},
				new String[]{
					"Вода",
					"Мiнеральна вода",
					"Сiк",
					"Пиво",
					"Вино",
					"Горiлка",
					"Коньяк",
					"Шампанське",
					"Лiкер",
					"Вiскi",
					"Ром"
				},
				new String[]{
					"Варення",
					"Джем",
					"Компот",
					"Шоколадна паста",
					"Горiхове масло",
					"Овочi консерв.",
					"Гриби консерв.",
					"Рибнi консерви",
					"Iкра",
					"Соус",
					"Тушiвка",
					"Морська капуста"
				},
				new String[]{
					"Пельменi",
					"Вареники",
					"Млинцi",
					"Пiвфабрик. рибнi",
					"Пiвфабрик. м'яснi",
					"Овочi морож.",
					"Картопля для фрит.",
					"Ягоди мороженi",
					"Торт-морозиво",
					"Морозиво"
				},
				new String[]{
					"Зубна щiтка",
					"Зубна паста",
					"Зубна нитка",
					"Шампунь дор.",
					"Шампунь дит.",
					"Бальзам для волосся",
					"Гель для душу",
					"Гель для вмивання",
					"Пiна для ванни",
					"Дезодорант чол.",
					"Дезодорант жiн.",
					"Фарба для волосся",
					"Пiнка для голiння",
					"Крем пiсля голiння",
					"Крем для рук",
					"Крем для нiг",
					"Крем для тiла",
					"Крем денний",
					"Крем нiчний",
					"Крем для повiк",
					"Скраб",
					"Пiнка для волосся",
					"Лак для нiгтiв",
					"Рiдина для зняття лаку",
					"Парфуми",
					"Презервативи",
					"Туалетний папiр",
					"Тест на вагiтнiсть"
				},
				new String[]{
					"Протипростуднi",
					"Обезболюючi",
					"Шлунковi",
					"Вiтамiни",
					"Мазь",
					"Антисептики",
					"Трав'янi збори",
					"Перев'язочнi матерiали",
					"Гомеопатiя"
				},
				new String[]{
					"Пральний порошок дор.",
					"Пральний порошок дит.",
					"Кондицiонер д/бiлизни",
					"Засiб для миття посуду",
					"Очищувач для скла",
					"Засiб для миття пiдлоги",
					"Засiб для миття ванни",
					"Антинакипiн",
					"Сiрники",
					"Освiжувач повiтря",
					"Губки",
					"Щiтка"
				},
				new String[]{
					"Лампочки",
					"Батарейки",
					"Iнструменти",
					"Клей",
					"Герметик",
					"Цвяхи",
					"Фарби",
					"Змiшувач",
					"Мастика"
				},
				new String[] {
					"Скотч",
					"Скрепки",
					"Блокнот",
					"Тека",
					"Клей",
					"Конверт",
					"Папiр",
					"Ручка",
					"Олiвцi"
				},
				new String[] {
					"DVD",
					"VHS",
					"CD",
					"CD-R",
					"Картрiдж для принтера",
					"Папiр для принтера"
				},
				new String[] {
					"Миюча рiдина",
					"Полiроль",
					"Автошампунь",
					"Ароматизатор",
					"Двiрники",
					"Охолоджуюча рiдина",
					"Запобiжники",
					"Лампочки"
				},
				new String[] {
					"Шкарпетки",
					"Колготки",
					"Бiлизна",
					"Взуття",
					"Сорочка",
					"Штани",
					"Футболка",
					"Куртка",
					"Шапка",
					"Шарф",
					"Перчатки",
					"Краватка",
					"Костюм спорт.",
					"Купальник"
				},
				new String[] {
					"Дошка",
					"Чайник",
					"Турочка",
					"Сковорода",
					"Каструля",
					"Ножицi",
					"Ножi",
					"Прибори столовi",
					"Тарiлки",
					"Горнятка",
					"Сито",
					"Миски",
					"Контейнери",
					"Серветки",
					"Фужери",
					"Стакани"
				},
				new String[] {
					"Рушник д/обличчя",
					"Рушник банний",
					"Рушник кухонний",
					"Носовички",
					"Постiльна бiлизна",
					"Скатерка",
					"Серветки",
					"Штори",
					"Коц",
					"Подушка",
					"Ковдра",
					"Матрац"
				},
				new String[] {
					"Шнурiвки",
					"Сонячнi окуляри",
					"Нитки",
					"Гаманець",
					"Чемодан",
					"Туалетне приладдя"
				},
				new String[] {
					"Розсада",
					"Зерна",
					"Добрива",
					"Iнсектициди",
					"Горшки",
					"Компост"
				}
			};

			// Same five-slot order; slot 2 Скинути matches reset, and slot 3 matches settings.
			actionNames = new String[] { "Треба купити", "Усi продукти", "Скинути", "Налаштування", "Доручити" };
			// Aligned by index with resetExplanation on the next line.
			resetTypes = new String[] { "Вiдновити", "Очистити усе", "Видiлити усе" };
			resetExplanation = new String[] { "Почнемо з початку", "Нiчого не потрiбно", "Потрiбно усе" };
			name = "За покупками";
			back = "Назад";
			add = "Додати";
			remove = "Стерти";
			enter = "Ввiд";
			need = "Треба купити:";
			groups = "Секцiї";
			reset = "Скинути";
			error = "Помилка";
			rename = "Перейменувати";
			quit = "Вийти";
			select = "Вибiр";
			send = "Послати";
			save = "Зберегти";
			list = "Адресати";
			merge = "Об'єднати";
			replace = "Замiнити";
			ignore = "Iгнорувати";
			receive = "Отримати";
			username = "Iм'я";
			phone = "Номер";
			address_book = "Адресна книга";
			listening = "Очiкується повiдомлення...";
			phoneNotSet = "Вкажiть свiй номер телефону";
			settings = "Налаштування";
			none = "Вимкнено";
			pollInterval = "Iнтервал опитування";
			selfPhone = "Мiй телефон";
			transport = "Спосiб зв'язку";
			accept = "Так";
			reject = "Нi";
			synchronize = "Оновити список продуктiв?";
			notEmpty = "Спершу зiтрiть усi товари в секцiї";
			// Refusal shown for a section whose name cannot be changed.
			predefinedCategory = "Цю категорiю неможливо перейменувати";

			// The same 23 icon names as the Russian branch, since the sections match position for
			// position.
			categoryIcons = new String[]
			{
				"boulangerie",
				"dairy",
				"epicerie",
				"legumes",
				"fruits",
				"boucherie",
				"poissonnerie",
				"sweets",
				"boissons",
				"conserves",
				"frozen",
				"hygiene",
				"pharmacie",
				"cleaning",
				"bricolage",
				"papeterie",
				"informatique",
				"automobile",
				"habillement",
				"kitchen",
				"linge",
				"accessoires",
				"jardinage"
			};
		}

		else if (localeName.startsWith("fr")) {
			// French sections sorted by character code, which places Légumes after Linge because é
			// sorts after every plain letter. The Italian and English branches reuse this order
			// position for position: index 3 is Boucherie here, Carne in Italian and Butcher shop
			// in English.
			categories = new String[] {
				"Accessoires",
				"Automobile",
				"Boissons",
				"Boucherie",
				"Boulangerie",
				"Bricolage",
				"Conserves",
				"Droguerie",
				"Epicerie",
				"Fruits",
				"Habillement",
				"Hygiène",
				"Informatique",
				"Jardinage",
				"Laitages",
				"Librairie",
				"Linge",
				"Légumes",
				"Ménager",
				"Papeterie",
				"Pharmacie",
				"Poissonnerie",
				"Son-TV-Hifi",
				"Surgelés",
				"Traiteur"
			};

			// 25 rows aligned with the categories above; the bakery row has twelve items. Haricots
			// occurs in both the vegetables row and the frozen-food row, so item names are not
			// unique across sections.
			products = new String[][] {
				new String[] {
					"Lacets de chaussures",
					"Lunettes de soleil",
					"Nécessaire de couture",
					"Porte-monnaie",
					"Sac de voyage",
					"Trousse de toilette"
				},
				new String[] {
					"Filtre à huile",
					"Huile vidange",
					"Joints vidange",
					"Lave-glaces",
					"Liquide refroidissement"
				},
				new String[] {
					"Bière",
					"Champagne",
					"Cidre",
					"Cognac",
					"Eau de vie",
					"Eau minérale",
					"Jus de fruit",
					"Pastis",
					"Rhum",
					"Soda",
					"Vin cuit",
					"Vin",
					"Vodka",
					"Whisky"
				},
				new String[] {
					"Abats",
					"Boeuf",
					"Dinde",
					"Foie gras",
					"Magrets de canard",
					"Porc",
					"Poulet",
					"Steaks hachés",
					"Veau"
				},
				new String[] {
					"Baguette",
					"Biscottes",
					"Biscuits",
					"Brioche",
					"Croissants",
					"Céréales",
					"Ficelle",
					"Fougasse",
					"Gâteaux",
					"Pain de mie",
					"Pain",
					"Pains au chocolat"
				},
				new String[] {
					"Ampoules",
					"Chevilles",
					"Joints robinets",
					"Mastique",
					"Outillage",
					"Peinture",
					"Piles",
					"Prise multiple",
					"Vis"
				},
				new String[] {
					"Blanquette de veau",
					"Boeuf bourguignon",
					"Cassoulet",
					"Choucroute",
					"Compote de pommes",
					"Crème de marrons",
					"Fruits au sirop",
					"Gratin dauphinois",
					"Litchis",
					"Maquereaux",
					"Potée",
					"Quenelles",
					"Raviolis",
					"Salade niçoise",
					"Sardines",
					"Sauce tomate",
					"Thon"
				},
				new String[] {
					"Adoucissant",
					"Allumettes",
					"Anti-calcaire",
					"Balai",
					"Chiffon à poussière",
					"Désodorisant",
					"Détartrant",
					"Eponges",
					"Essuie-tout",
					"Javel",
					"Lessive",
					"Lingettes",
					"Liquide vaisselle",
					"Liquide vitres",
					"Nettoyant",
					"Sacs poubelle",
					"Serpillière"
				},
				new String[] {
					"Anchois",
					"Aromates",
					"Biscuits apéritif",
					"Bonbons",
					"Bouillon cube",
					"Café",
					"Chocolat",
					"Confiture",
					"Cornichons",
					"Couscous",
					"Croquettes pour chat",
					"Epices",
					"Farine",
					"Fond de veau",
					"Huile",
					"Levure",
					"Litière",
					"Maïzena",
					"Moutarde",
					"Olives",
					"Poivre",
					"Pâtes",
					"Riz",
					"Sel",
					"Sucre",
					"Thé",
					"Tisanes",
					"Vinaigre"
				},
				new String[] {
					"Ananas",
					"Bananes",
					"Cerises",
					"Clémentines",
					"Fraises",
					"Kiwis",
					"Oranges",
					"Poires",
					"Pommes",
					"Prunes"
				},
				new String[] {
					"Blouson",
					"Caleçons",
					"Casquette",
					"Chaussettes",
					"Chaussures",
					"Chemise",
					"Echarpe",
					"Gants",
					"Maillot de bain",
					"Pull",
					"Tee-shirts"
				},
				new String[] {
					"Anti-rides",
					"Bigoudis",
					"Blaireau",
					"Brosse à dents",
					"Coloration",
					"Crème à raser",
					"Dentifrice",
					"Déodorant",
					"Fer à friser",
					"Gel cheveux",
					"Gel douche",
					"Gel rasage",
					"Gel visage",
					"Lotion capillaire",
					"Maquillage",
					"Nécessaire à ongles",
					"Papier toilettes",
					"Parfum",
					"Préservatifs",
					"Rasoirs",
					"Savon",
					"Sèche-cheveux",
					"Shampooing"
				},
				new String[] {
					"Cartouche d'encre",
					"CD vierges",
					"Papier imprimante"
				},
				new String[] {
					"Engrais",
					"Insectifuge",
					"Pot",
					"Terreau",
					"Tuteur"
				},
				new String[] {
					"Beurre",
					"Crème dessert",
					"Fromage",
					"Gruyère râpé",
					"Lait concentré",
					"Lait",
					"Margarine",
					"Yaourts"
				},
				new String[] {
					"Bandes dessinées",
					"Journaux",
					"Magazines",
					"Romans"
				},
				new String[] {
					"Couette",
					"Coussins",
					"Draps",
					"Gants de toilette",
					"Mouchoirs",
					"Nappe",
					"Rideaux",
					"Serviettes",
					"Taie d'oreiller",
					"Tapis de bain",
					"Torchons"
				},
				new String[] {
					"Ail",
					"Betteraves",
					"Cardons",
					"Carottes",
					"Champignons",
					"Choux",
					"Concombres",
					"Céleri",
					"Echalotes",
					"Endives",
					"Fenouil",
					"Haricots",
					"Oignons",
					"Persil",
					"Poireaux",
					"Pommes de terre",
					"Salade",
					"Tomates"
				},
				new String[] {
					"Assiettes",
					"Cafetière",
					"Casseroles",
					"Ciseaux",
					"Couteaux",
					"Cuillères",
					"Cuvette",
					"Egouttoir",
					"Fourchettes",
					"Gobelets plastique",
					"Planche à découper",
					"Poêles",
					"Récipients",
					"Serviettes de table",
					"Serviettes papier",
					"Verres"
				},
				new String[] {
					"Adhésif",
					"Agrafes",
					"Bloc-notes",
					"Chemises carton",
					"Classeurs",
					"Colle",
					"Enveloppes",
					"Ramette papier",
					"Stylos",
					"Trombones"
				},
				new String[] {
					"Compresses",
					"Désinfectant",
					"Pansements",
					"Vitamines"
				},
				new String[] {
					"Brandade de morue",
					"Brochet",
					"Carpe",
					"Filets de merlan",
					"Filets panés",
					"Maquereaux fumés",
					"Oeufs d'esturgeons",
					"Steak de thon",
					"Terrine de saumon",
					"Truite"
				},
				new String[] {
					"Cassettes audio",
					"DVD",
					"VHS"
				},
				new String[] {
					"Frites",
					"Glaces",
					"Hachis Parmentier",
					"Haricots",
					"Moussaka",
					"Plats cuisinés",
					"Poilée de légumes",
					"Poisson pané",
					"Pommes sautées"
				},
				new String[] {
					"Croque-monsieur",
					"Crudités",
					"Jambon",
					"Lard",
					"Oeufs",
					"Pâté en croûte",
					"Rôti de porc",
					"Saucisses",
					"Saucisson",
					"Terrine"
				}
			};

			// Keeps the shared slot order; slot 2 reads Options to match reset below, and slots 3
			// and 4 use the same words as the English branch.
			actionNames = new String[] { "Besoins", "Toutes", "Options", "Settings", "Send" };
			// Pairs by index with resetExplanation: Restaurer goes with restoring the original
			// data.
			resetTypes = new String[] { "Restaurer", "Tout désélectionner", "Tout sélectionner" };
			// Full sentences for each reset choice, in the same order as resetTypes.
			resetExplanation = new String[] { "Restauration des données originales", "Désélection de tous les objets", "Sélection de tous les objets" };
			name = "Courses";
			back = "Retour";
			add = "Ajouter";
			remove = "Effacer";
			enter = "Valider";
			// Same text as actionNames[0], with no trailing colon, unlike the other branches.
			need = "Besoins";
			groups = "Rayons";
			// Reuses the word Options, the same text as actionNames[2].
			reset = "Options";
			error = "Erreur";
			rename = "Renommer";
			quit = "Quitter";
			select = "Sélect.";
			// From save through synchronize, the values are the same words as in the English
			// branch.
			save = "Save";
			send = "Send";
			list = "List";
			merge = "Merge";
			replace = "Replace";
			ignore = "Ignore";
			receive = "Receive";
			username = "Name";
			phone = "Phone";
			address_book = "Address book";
			listening = "Listening...";
			settings = "Settings";
			none = "Offline";
			pollInterval = "Poll interval";
			selfPhone = "My phone";
			transport = "Transport";
			phoneNotSet = "Phone not specified";
			accept = "Accept";
			reject = "Reject";
			synchronize = "Accept product list?";
			// Refusal shown when a section that still holds items cannot be removed.
			notEmpty = "Cette catégorie n'est pas vide";
			predefinedCategory = "Cette catégorie ne peut être renommée";

			// Same list as the Italian and English branches, in French section order; entry 17
			// legumes goes with Légumes and entry 22 sontvhifi with Son-TV-Hifi.
			categoryIcons = new String[]
			{
				"accessoires",
				"automobile",
				"boissons",
				"boucherie",
				"boulangerie",
				"bricolage",
				"conserves",
				"droguerie",
				"epicerie",
				"fruits",
				"habillement",
				"hygiene",
				"informatique",
				"jardinage",
				"laitages",
				"librairie",
				"linge",
				"legumes",
				"menager",
				"papeterie",
				"pharmacie",
				"poissonnerie",
				"sontvhifi",
				"surgeles",
				"traiteur"
			};
		}

		else if (localeName.startsWith("it")) {
			// Italian sections in the French position order rather than Italian alphabetical
			// order, so Pane sits at index 4 next to Carne at 3 and shares the boulangerie icon.
			categories = new String[] {
				"Accessori",
				"Automobile",
				"Bevande",
				"Carne",
				"Pane",
				"Bricolage",
				"Cibi in scatola",
				"Sanitari",
				"Droghiere",
				"Frutta",
				"Abbigliamento",
				"Igiene personale",
				"Computer",
				"Giardinaggio",
				"Latte",
				"Giornalaio",
				"Corredo",
				"Verdure",
				"Articoli casa",
				"Cancelleria",
				"Farmacia",
				"Pesce",
				"TV-Sound-Cell",
				"Surgelati",
				"Salumeria"
			};

			// 25 rows in the same section order, many longer than in French; the clothing row at
			// index 10 holds thirty items. Names repeat across rows, for example Spazzola in both
			// cleaning and hygiene, and Tovaglioli in both linen and kitchen.
			products = new String[][] {
				new String[] {
					"Lacci scarpe",
					"Occhiali",
					"Aghi",
					"Filo",
					"Borsa",
					"Valigie",
					"Kit bagno",
					"Orologio",
					"Custodia cell."
				},
				new String[] {
					"Filtro olio",
					"Olio freni",
					"Olio motore",
					"Tergicristalli",
					"Liquido raffreddamento",
					"Benzina",
					"Diesel",
					"Pastiglie freni",
					"Frizione",
					"Ammortizzatori",
					"Batteria auto",
					"Liquido lavavetri",
					"Filtro aria",
					"Shampoo auto"
				},
				new String[] {
					"Birra",
					"Champagne",
					"Cognac",
					"Acqua",
					"Acqua minerale",
					"Succo di frutta",
					"Rum",
					"Vino da tavola",
					"Vino",
					"Vodka",
					"Whisky",
					"Coca",
					"Aranciata",
					"Martini",
					"Campari",
					"Aperitivi analcolici",
					"Amari",
					"Vino dessert",
					"Spumante",
					"Energy Drink",
					"Sport Drink",
					"The freddo"
				},
				new String[] {
					"Fegato",
					"Costolette",
					"Arrosto",
					"Cotolette",
					"Tacchino",
					"Bollito",
					"Involtini",
					"Maiale",
					"Pollo cosce",
					"Pollo petto",
					"Salsiccia",
					"Tritato",
					"Coniglio",
					"Agnello",
					"Capretto",
					"Frattaglie",
					"Ossobuco",
					"Pollo"
				},
				new String[] {
					"Pane",
					"Toasts",
					"Biscotti",
					"Focacce",
					"Croissants",
					"Pane Integrale",
					"Dolci",
					"Pangrattato",
					"Panini",
					"Filoni",
					"Pizza",
					"Grissini",
					"Crakers"
				},
				new String[] {
					"Lampade",
					"Viti",
					"Chiodi",
					"Bulloni",
					"Mastice",
					"Silicone",
					"Cacciaviti",
					"Vernici",
					"Batterie",
					"Adattatori",
					"Chiavi",
					"Flessibili",
					"Colla vinilica",
					"Prese elettriche",
					"Cavi elettrici",
					"Martello",
					"Pinza"
				},
				new String[] {
					"Carne in scatola",
					"Mais",
					"Funghi champignons",
					"Nutella",
					"Frutta sciroppata",
					"Legumi in scatola",
					"Sgonbro",
					"Sardine",
					"Salsa di pomodoro",
					"Tonno in scatola",
					"Ketchup",
					"Mayonese",
					"Salsa rosa"
				},
				new String[] {
					"Crema emoliente",
					"Fiammiferi",
					"Anti-calcare",
					"Spazzola",
					"Stracci",
					"Deodoranti",
					"Detersivi casa",
					"Spugne",
					"Detersivo per vetri",
					"Sacchetti rifiuti",
					"Pattumiera",
					"Detersivi bucato",
					"Ammorbidenti"
				},
				new String[] {
					"Acchiughe",
					"Aromi vari",
					"Salatini",
					"Patatine",
					"Caramelle",
					"Caffè",
					"Cioccolato",
					"Couscous",
					"Farina",
					"Olio",
					"Lievito",
					"Senape",
					"Olive",
					"Pepe",
					"Pasta",
					"Riso",
					"Sale",
					"Zucchero",
					"Tè",
					"Camomilla",
					"Tisane",
					"Aceto",
					"Aceto balsamico"
				},
				new String[] {
					"Ananas",
					"Banane",
					"Ciliege",
					"Clementine",
					"Fragole",
					"Kiwi",
					"Arance",
					"Pere",
					"Mele",
					"Prugne",
					"Mandarini",
					"Cocco",
					"Anguria",
					"Mellone"
				},
				new String[] {
					"Giubbotto",
					"Giacca",
					"Cappotto",
					"Calzini",
					"Scarpe",
					"Camicia",
					"Sciarpa",
					"Guanti",
					"Tuta da sci",
					"Pantalone",
					"Magliette",
					"Boxer",
					"Maglione",
					"Felpa",
					"Cappello",
					"Cintura",
					"Stivali",
					"Scarponi",
					"Scarpe da ginnastica",
					"Pigiama",
					"Costume da bagno",
					"Ciabatte",
					"Jeans",
					"Tuta ginnastica",
					"Abito",
					"Tailleur",
					"Slip",
					"Calze",
					"Reggiseno",
					"Collant"
				},
				new String[] {
					"Crema viso",
					"Spazzolino",
					"Dentifricio",
					"Tintura capelli",
					"Crema da barba",
					"Deodorante",
					"Gel capelli",
					"Gel barba",
					"Maquillage",
					"Carta igenica",
					"Profumo",
					"Profilattici",
					"Rasoio",
					"Sapone",
					"Shampoo",
					"Bagnoschiuma",
					"Docciaschiuma",
					"Bastoncini flessibili",
					"Pettine",
					"Spazzola",
					"Deodorante personale",
					"Lamette",
					"Dopo-barba",
					"Balsamo",
					"Crema corpo",
					"Assorbenti",
					"Igiene intima",
					"Crema depilatoria"
				},
				new String[] {
					"Cartuccia nero",
					"Cartuccia colore",
					"CD r",
					"CD rw",
					"DVD r",
					"DVD rw",
					"Carta stampante",
					"Toner laser",
					"Carta fotografica",
					"Floppy"
				},
				new String[] {
					"Fertilizzante",
					"Insetticida",
					"Terreno",
					"Vasi",
					"Semi",
					"Piante"
				},
				new String[] {
					"Burro",
					"Formaggio dolce",
					"Latte in polvere",
					"Latte",
					"Margarina",
					"Yogurts",
					"Provola",
					"Parmiggiano R.",
					"Grana padano",
					"Svizzero",
					"Mozzarella",
					"Ricotta",
					"Pecorino",
					"Form. Grattuggiato"
				},
				new String[] {
					"Enigmistica",
					"Giornali",
					"Settimanali",
					"Riviste informatica",
					"Gossip",
					"Manuali"
				},
				new String[] {
					"Piumino",
					"Cuscino",
					"Lenzuola",
					"Fazzoletti",
					"Tovaglia",
					"Tende",
					"Tovaglioli",
					"Federe",
					"Tappeto da bagno",
					"Plaid"
				},
				new String[] {
					"Aglio",
					"Barbabietole",
					"Carote",
					"Funghi freschi",
					"Cavoli",
					"Cetrioli",
					"Sedano",
					"Scalogni",
					"Indivie",
					"Fagioli",
					"Cipolle",
					"Prezzemolo",
					"Porri",
					"Patate",
					"Insalata",
					"Pomodori",
					"Lattuga",
					"Insalata belga",
					"Radicchio",
					"Rucola",
					"Zucchine",
					"Melenzane",
					"Peperoni",
					"Zucca",
					"Finocchi",
					"Basilico",
					"Menta",
					"Limoni",
					"Legumi"
				},
				new String[] {
					"Piatti",
					"Piatti di plastica",
					"Tazzine caffè",
					"Vaschette",
					"Forbici",
					"Coltelli",
					"Cucchiai",
					"Pentole",
					"Setaccio",
					"Forcelle",
					"Posate di plastica",
					"Tagliere",
					"Stufe",
					"Contenitori",
					"Tovaglioli",
					"Tovaglioli di carta",
					"Bicchieri",
					"Bicchieri di plastica",
					"Carta alimenti",
					"Sacchetti freezer",
					"Stuzzicadenti"
				},
				new String[] {
					"Nastro adesivo",
					"Blocco note",
					"Carpette",
					"Rubrica",
					"Colla in stick",
					"Buste",
					"Carta A4",
					"Penne",
					"Matite",
					"Gomma per cancellare",
					"Temperamatite",
					"Correttore",
					"Quaderno",
					"Carta modulo continuo"
				},
				new String[] {
					"Compresse",
					"Disinfettante",
					"Fasciature",
					"Vitamine",
					"Antidolorifici",
					"Siringhe",
					"Prescrizione medica",
					"Antipiretico",
					"Cerotti"
				},
				new String[] {
					"Pesce spada",
					"Merluzzo",
					"Luccio",
					"Carpa",
					"Cozze",
					"Vongole",
					"Gamberi",
					"Calamari",
					"Seppie",
					"Salmone",
					"Caviale",
					"Tonno",
					"Trota",
					"Pesce azzurro",
					"Polipi",
					"Aragoste",
					"Scampi"
				},
				new String[] {
					"Cassette audio",
					"DVD",
					"VHS",
					"Compact Disk",
					"Ricarica Wind",
					"Ricarica Vodafone",
					"Ricarica Tim",
					"Ricarica Tre",
					"Carta servizi"
				},
				new String[] {
					"Pesce surgelato",
					"Gelato",
					"Piselli",
					"Minestrone",
					"Piatti pronti",
					"Verdure surgelate",
					"Spinaci"
				},
				new String[] {
					"Bacon",
					"Uova",
					"Wurstel",
					"Prosciutto cotto",
					"Prosciutto crudo",
					"Salame",
					"Salame piccante",
					"Speak",
					"Mortadella",
					"Bresaola",
					"Pancetta"
				}
			};

			// Italian captions in the first three slots; slots 3 and 4 use the English Settings
			// and Send, matching the settings and send values below.
			actionNames = new String[] { "Lista", "Tutto", "Azzera", "Settings", "Send" };
			// Aligned by index with resetExplanation on the next line.
			resetTypes = new String[] { "Ripristina", "Cancella tutto", "Seleziona tutto" };
			resetExplanation = new String[] { "Ripristina selezioni originarie", "Deseleziona tutto", "Seleziona tutto" };
			// Title for the Italian branch.
			name = "ListaSpesa";
			back = "Indietro";
			add = "Aggiungi";
			remove = "Rimuovi";
			enter = "Invio";
			need = "Lista:";
			groups = "Gruppi";
			reset = "Azzera";
			error = "Errore";
			rename = "Rinomima";
			quit = "Fine";
			select = "Seleziona";
			save = "Save";
			send = "Send";
			list = "List";
			merge = "Merge";
			replace = "Replace";
			ignore = "Ignore";
			receive = "Receive";
			username = "Name";
			phone = "Phone";
			address_book = "Address book";
			listening = "Listening...";
			settings = "Settings";
			none = "Offline";
			pollInterval = "Poll interval";
			selfPhone = "My phone";
			transport = "Transport";
			phoneNotSet = "Phone not specified";
			accept = "Accept";
			reject = "Reject";
			synchronize = "Accept product list?";
			// Italian refusal texts, while the messaging and settings labels above keep English
			// wording.
			notEmpty = "La categoria non è vuota";
			predefinedCategory = "Questa categoria non può essere rinominata";

			// Same as the French icon list, which fits because the Italian sections follow the
			// French order.
			categoryIcons = new String[]
			{
				"accessoires",
				"automobile",
				"boissons",
				"boucherie",
				"boulangerie",
				"bricolage",
				"conserves",
				"droguerie",
				"epicerie",
				"fruits",
				"habillement",
				"hygiene",
				"informatique",
				"jardinage",
				"laitages",
				"librairie",
				"linge",
				"legumes",
				"menager",
				"papeterie",
				"pharmacie",
				"poissonnerie",
				"sontvhifi",
				"surgeles",
				"traiteur"
			};
		}

		else { // English, used for any other locale
			// Default branch for every locale name not matched above, including en. The sections
			// keep the French order, so Butcher shop is index 3 and Bakery is index 4.
			categories = new String[] {
				"Accessories",
				"Car",
				"Drinks",
				"Butcher shop",
				"Bakery",
				"Tinkering",
				"Canned food",
				"Hardware store",
				"Grocery store",
				"Fruits",
				"Clothes",
				"Hygiene",
				"Computer",
				"Gardening",
				"Milk",
				"Bookstore",
				"Linen",
				"Vegetables",
				"Domestic",
				"Stationery",
				"Pharmacy",
				"Fish store",
				"Sound-TV-Hifi",
				"Frozen food",
				"Caterer"
			};

			// One row per line, 25 rows in section order. Row lengths do not always match the
			// French rows; the bakery row has ten items against twelve in French, so an item index
			// valid in one language can be out of range in another.
			products = new String[][] {
				new String[] { "Shoelaces", "Sunglasses", "Sewing", "Purse", "Travel bag", "Toilet kit" },
				new String[] { "Oil filter", "Draining oil", "Draining joints", "Windshield wipers", "Cooling liquid" },
				new String[] { "Beer", "Champagne", "Cider", "Cognac", "Life water", "Mineral water", "Fruit juice", "Pastis", "Rum", "Soda", "Cooks wine", "Wine", "Vodka", "Whisky" },
				new String[] { "Giblets", "Beef", "Turkey", "Foie gras", "Duck steaklets", "Pork", "Chicken", "Chopped steacks", "Calf" },
				new String[] { "Bread", "Toasts", "Cookies", "Sweetbread", "Croissants", "Cereals", "Fougasse", "Cakes", "Crumb bread", "Chocolate breads" },
				new String[] { "Lamps", "Ankles", "Taps joints", "Mastic", "Tools", "Paint", "Batteries", "Adaptor", "Screws" },
				new String[] { "Calf blanquette", "Bourguignon beef", "Cassoulet", "Sauerkraut", "Apples compote", "Chestnuts cream", "Syrup fruits", "Gratin dauphinois", "Litchis", "Mackerels", "Hotpot", "Quenelles", "Raviolis", "Niçoise salad", "Sardines", "Tomato sauce", "Tuna" },
				new String[] { "Emollient", "Matches", "Anti-limestone", "Brush", "Dust lint", "Deodorizing", "Scaling", "Sponges", "Javel", "Laundry", "Dishes liquid", "Windows liquid", "Cleaning", "Trash bags", "Dish-cloth" },
				new String[] { "Anchovy", "Aromatics", "Apйritif biscuits", "Candies", "Soup cubes", "Coffee", "Chocolate", "Jam", "Pickels", "Couscous", "Cat biscuits", "Spicy", "Flour", "Oil", "Yeast", "Litter", "Maпzena", "Mustard", "Olives", "Pepper", "Dough", "Rice", "Salt", "Sugar", "Tea", "Infusions", "Vinegar" },
				new String[] { "Pineapple", "Bananas", "Cherries", "Clementines", "Strawberries", "Kiwis", "Oranges", "Pears", "Apples", "Plums" },
				new String[] { "Jacket", "Leggings", "Cap", "Socks", "Shoes", "Shirt", "Scarf", "Gloves", "Swimsuit", "Pull", "Tee-shirts" },
				new String[] { "Anti-wrinkles", "Rollers", "Shaving-brush", "Toothbrush", "Coloration", "Shaving cream", "Toothpaste", "Deodorant", "Curl iron", "Hair gel", "Shower gel", "Shaving gel", "Face gel", "Capillary lotion", "Maquillage", "Nécessaire à ongles", "Papier toilettes", "Parfum", "Préservatifs", "Rasoirs", "Savon", "Sèche-cheveux", "Shampooing" },
				new String[] { "Ink cartridge", "Blank CD's", "Printer paper" },
				new String[] { "Manure", "Insect repellant", "Pot", "Compost", "Plant support" },
				new String[] { "Butter", "Dessert cream", "Cheese", "Shabby gruyиre", "Concentrated milk", "Milk", "Margarine", "Yogurts" },
				new String[] { "Comic strips", "Newspaper", "Magazines", "Novels" },
				new String[] { "Feather bed", "Cushions", "Sheets", "Washcloths", "Handkerchiefs", "Tablecloth", "Curtains", "Napkins", "Pillow-case", "Bathmat", "Let's wipe" },
				new String[] { "Garlic", "Beets", "Carrots", "Mushrooms", "Cabbages", "Cucumbers", "Celery", "Shallots", "Endives", "Dill", "Beans", "Onions", "Parsley", "Leeks", "Potatoes", "Salad", "Tomatos" },
				new String[] { "Plates", "Coffee pot", "Pans", "Scissors", "Knives", "Spoons", "Basin", "Strainer", "Forks", "Plastic cups", "Cut board", "Stoves", "Containers", "Napkins", "Paper napkins", "Glasses" },
				new String[] { "Adhesive tape", "Fasten", "Notepad", "Paperboard shirts", "Sorters", "Paste stick", "Envelopes", "Ream paper", "Pens", "Trombones" },
				new String[] { "Compress", "Disinfecting", "Bandages", "Vitamins" },
				new String[] { "Cod brandade", "Pike", "Carp", "Whiting nets", "Breaded nets", "Smoked mackerels", "Sturgeons eggs", "Tuna steak", "Salmon pot", "Trout" },
				new String[] { "Audio tapes", "DVD", "VHS" },
				new String[] { "Fried", "Ices", "Cottage pie", "Green beans", "Moussaka", "Cooked dishes", "Vegetables", "Breaded fish" },
				new String[] { "Crunch-Mister", "Crudenesses", "Ham", "Bacon", "Eggs", "Meat pie", "Pork joint", "Sausages" }
			};

			// English captions in the five-slot order that every branch keeps.
			actionNames = new String[] { "Need", "All", "Reset", "Settings", "Send" };
			resetTypes = new String[] { "Restore", "Clear All", "Select All" };
			// Explanation k describes resetTypes[k]: Restore becomes Restore original selection,
			// Clear All becomes Unselect all items, and Select All becomes Select all items.
			resetExplanation = new String[] { "Restore original selection", "Unselect all items", "Select all items" };
			name = "Shopper";
			back = "Back";
			add = "Add";
			remove = "Remove";
			enter = "Enter";
			need = "Need:";
			groups = "Groups";
			reset = "Reset";
			error = "Error";
			rename = "Rename";
			quit = "Quit";
			select = "Select";
			save = "Save";
			send = "Send";
			list = "List";
			merge = "Merge";
			replace = "Replace";
			ignore = "Ignore";
			receive = "Receive";
			username = "Name";
			phone = "Phone";
			address_book = "Address book";
			listening = "Listening...";
			settings = "Settings";
			none = "Offline";
			pollInterval = "Poll interval";
			selfPhone = "My phone";
			transport = "Transport";
			phoneNotSet = "Phone not specified";
			accept = "Accept";
			reject = "Reject";
			synchronize = "Accept product list?";
			// Refusal text for removing a section that still holds items.
			notEmpty = "Category is not empty";
			predefinedCategory = "This category can't be renamed";

			// The 25-entry icon list shared with the French and Italian branches; entry 0
			// accessoires belongs to section 0 Accessories, and entry 24 traiteur to Caterer.
			categoryIcons = new String[]
			{
				"accessoires",
				"automobile",
				"boissons",
				"boucherie",
				"boulangerie",
				"bricolage",
				"conserves",
				"droguerie",
				"epicerie",
				"fruits",
				"habillement",
				"hygiene",
				"informatique",
				"jardinage",
				"laitages",
				"librairie",
				"linge",
				"legumes",
				"menager",
				"papeterie",
				"pharmacie",
				"poissonnerie",
				"sontvhifi",
				"surgeles",
				"traiteur"
			};
		}
	}

}
